/*
 * Two-state connection flag: either CONNECTED or DISCONNECTED, with nothing between.
 */
package app.common

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
}
