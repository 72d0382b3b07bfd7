package app.mycars

import activity.ViewEvent

/**
 * The event type of the my cars screen, which posts no events of its own (its results go through
 * LiveEvents): it has no instances.
 */
sealed class MyCarsNavigator : ViewEvent
