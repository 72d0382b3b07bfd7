package event

import activity.ViewEvent

/**
 * The event type of the market price dialogs (car meta, filter), which post no events of their
 * own: it has no instances.
 */
sealed class PriceEvent : ViewEvent
