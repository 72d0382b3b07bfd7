/*
 * Formats dates into fixed patterns in the device's default locale. It creates a new
 * SimpleDateFormat on every call, so no formatter instance is shared between threads.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    @JvmStatic
    fun currentTimestamp(): String {
        val now = System.currentTimeMillis()
        val nowDateTime = Date(now)

        // The pattern gives eight date digits, an underscore and six time digits;
        // currentTimestampMillis adds three millisecond digits.
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(nowDateTime)
    }

    @JvmStatic
    @Suppress("unused")
    fun currentTimestampMillis(): String {
        val now = System.currentTimeMillis()
        val nowDateTime = Date(now)

        return SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(nowDateTime)
    }

    private fun dateHyphenFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    @JvmStatic
    @Suppress("MemberVisibilityCanBePrivate")
    fun format2(date: Date?, format: String): String {
        // A null date becomes "-", and formatShortYear and formatDotted inherit that result.
        if (date == null) {
            return "-"
        }

        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    @JvmStatic
    fun formatHyphen(date: Date?) = formatHyphenOrDefault(date, "-")

    @JvmStatic
    fun formatHyphenOrDefault(date: Date?, defaultValue: String) =
        if (date == null) {
            defaultValue
        } else {
            dateHyphenFormat().format(date)
        }

    @JvmStatic
    fun formatShortYear(date: Date?) = format2(date, "yy.MM.dd")

    @JvmStatic
    fun formatDotted(date: Date?) = format2(date, "yyyy.MM.dd")
}
