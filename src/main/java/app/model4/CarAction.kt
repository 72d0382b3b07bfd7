/*
 * Sealed action that is Idle, or Price or Trade aimed at one carHashId.
 */
package app.model4

sealed class CarAction {
    object Idle : CarAction()
    data class Price(val carHashId: String) : CarAction()
    data class Trade(val carHashId: String) : CarAction()
}
