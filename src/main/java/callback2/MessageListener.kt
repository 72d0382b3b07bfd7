/*
 * Single-method callback through which a component receives a text message.
 */
package callback2

interface MessageListener {
    fun onMessage(message: String)
}
