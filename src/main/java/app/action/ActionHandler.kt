package app.action

/**
 * A host told that the user chose the action a dialog offered.
 */
interface ActionHandler {
    fun handleAction()
}
