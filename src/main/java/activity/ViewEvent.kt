package activity

/**
 * Marker of the screen-specific events a BaseViewModel posts to its BaseScreen.
 */
interface ViewEvent : BaseViewEvent
