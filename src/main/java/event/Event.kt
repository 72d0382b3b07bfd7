package event

import activity.ViewEvent

/**
 * Base of the app's own event classes.
 */
abstract class Event : ViewEvent
