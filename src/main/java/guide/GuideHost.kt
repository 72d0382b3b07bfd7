package guide

/** The screen that hosts a register guide's bottom sheet; told when the sheet finished its job. */
interface GuideHost {
    fun onGuideClosed()
}
