/*
 * Connection states for the view layer, built by toConnectionStateView from ConnectionState.
 */
package app.model3

enum class ConnectionStateView {
    CONNECTED, DISCONNECTED
}
