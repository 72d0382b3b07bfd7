/*
 * Turns a domain ConnectionState into the matching two-valued view state, connected or
 * disconnected, by name.
 */
package app.model3

import app.common.ConnectionState

fun ConnectionState.toConnectionStateView(): ConnectionStateView {
    return when (this) {
        ConnectionState.CONNECTED -> ConnectionStateView.CONNECTED
        ConnectionState.DISCONNECTED -> ConnectionStateView.DISCONNECTED
    }
}
