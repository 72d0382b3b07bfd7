package event

import activity.ViewEvent

/**
 * The event type of a screen that posts no events of its own: it has no instances.
 */
sealed class EmptyEvent : ViewEvent
