/*
 * Converts between Date and MaterialCalendarView. setDate waits until the view is laid out before
 * it selects the date, and toDate turns a CalendarDay back into a Date.
 */
@file:JvmName("MaterialCalendarViewKt")

package app.binding.time

import android.view.View
import androidx.core.view.ViewCompat
import app.binding.adapter.toCivilDate
import app.binding.adapter.toLocalDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import java.util.Date

fun MaterialCalendarView.setDate(date: Date?) {
    // A null date returns early and leaves the selection as it is.
    val localDate = date?.toLocalDate()?.toCivilDate() ?: return
    // If the view is not laid out yet, or a layout is pending, the selection waits for the next
    // layout pass.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        setSelectedDate(localDate)
    } else {
        addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so it runs only once, and later layouts
                    // don't reapply this date.
                    v.removeOnLayoutChangeListener(this)
                    setSelectedDate(localDate)
                }
            })
    }
}

/**
 * CalendarDay's month counts from zero, as Calendar's does. Hour, minute and second keep the current time.
 */
fun CalendarDay.toDate(): Date = Calendar.getInstance().apply {
    set(year, month, day)
}.time
