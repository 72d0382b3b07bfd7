package listener

/**
 * A host told that the pre-inspection question dialog was closed.
 */
interface DismissListener {
    fun onInspectionDismissed()
}
