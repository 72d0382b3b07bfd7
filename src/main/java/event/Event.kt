package event

import activity.ViewEvent

/**
 * Base class of the events a screen's view model posts to it.
 */
abstract class Event : ViewEvent
