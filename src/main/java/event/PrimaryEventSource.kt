package event

/**
 * Marks a main screen that takes the register actions sent to MainActivity (deep links, pushes)
 * itself rather than being replaced by a new screen.
 */
interface PrimaryEventSource
