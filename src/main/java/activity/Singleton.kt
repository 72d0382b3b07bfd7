package activity

/**
 * Declares no members beyond what ViewEvent supplies.
 */
internal object Singleton: ViewEvent {

}
