package listener

/**
 * A host told that the untact trade was requested.
 */
interface UntactTradeRequestListener {
    fun onUntactTradeRequested()
}
