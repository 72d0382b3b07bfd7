package event

import activity.ViewEvent

/**
 * The event type of the dealer's photo reviews (grid and detail), which post no events of their
 * own: it has no instances.
 */
sealed class PhotoReviewEvent : ViewEvent
