package callback

/**
 * A host told that the inspection schedule was changed.
 */
interface ScheduleCallback {
    fun onScheduleChanged()
}
