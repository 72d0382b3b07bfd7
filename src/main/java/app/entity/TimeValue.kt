/*
 * Tags a time string as either a start time or an end time.
 */
package app.entity

sealed class TimeValue(val time: String) {
    class StartTime(time: String) : TimeValue(time)
    class EndTime(time: String) : TimeValue(time)
}
