package dialog

/**
 * A host told that a dialog finished its action.
 */
interface DefaultDialogActionInterface {
    fun onCompleted()
}
