package activity

/**
 * Marker of every event a LibraryViewModel sends to its screen.
 */
interface BaseViewEvent
