package event

import activity.ViewEvent

/**
 * The event type of the car info screens (car info, car info modify), which post no events of
 * their own: it has no instances.
 */
sealed class UiEvent : ViewEvent
