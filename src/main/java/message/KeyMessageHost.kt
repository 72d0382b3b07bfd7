package message

/**
 * A screen that shows a key message over its content while a registration finishes; the register
 * screen asks it to take the message away once it moves on to the trade screen.
 */
interface KeyMessageHost {
    fun dismissKeyMessage()
}
