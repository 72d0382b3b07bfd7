package callback

/**
 * A host (fragment or activity) that closes itself when a screen it opened is done.
 */
interface Dismissible {
    fun dismiss()
}
