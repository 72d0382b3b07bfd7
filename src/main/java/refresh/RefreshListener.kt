package refresh

/**
 * A screen that reloads when a screen it holds or opened asks it to (the trade screen for its
 * info fragment and dialogs).
 */
interface RefreshListener {
    fun notifyParentRefresh()
}
