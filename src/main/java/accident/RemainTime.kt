/*
 * Wraps a remaining duration for countdown display. from and between turn elapsed or negative
 * spans into the shared zero value, so isZero and comparisons treat them alike.
 */
package accident

import java.time.LocalDateTime
import kotlin.time.Duration
import kotlin.time.toKotlinDuration

data class RemainTime(private val duration: Duration) : Comparable<RemainTime> {
    /**
     * Gives only the part within the hour. For example, 3725 seconds gives 62 whole minutes, so
     * this returns 2 and seconds returns 5.
     */
    val minutes get() = duration.inWholeMinutes % 60
    val seconds get() = duration.inWholeSeconds % 60
    val milliseconds get() = duration.inWholeMilliseconds % 1000

    override operator fun compareTo(other: RemainTime): Int = duration.compareTo(other.duration)

    fun isZero(): Boolean = this == zero

    override fun toString(): String {
        return "RemainTime(duration=$duration)"
    }

    companion object {
        val zero = RemainTime(Duration.ZERO)

        // Negative or zero durations collapse to the shared zero instance
        fun from(duration: Duration): RemainTime {
            return if (duration.isNegative() || duration == Duration.ZERO) {
                zero
            } else {
                RemainTime(duration)
            }
        }

        /**
         * Measures from current to future, so a future already passed yields zero. current
         * defaults to the system clock.
         */
        fun between(future: LocalDateTime, current: LocalDateTime = LocalDateTime.now()): RemainTime {
            return from(java.time.Duration.between(current, future).toKotlinDuration())
        }
    }
}
