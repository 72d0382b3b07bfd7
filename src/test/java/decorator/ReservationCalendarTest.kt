package decorator

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.binding.adapter.toCivilDate
import app.binding.time.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.time.LocalDate
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationCalendarTest {

    @Test
    fun aDateKeepsItsMonthThroughTheCalendarWhichCountsMonthsFromZero() {
        val day = LocalDate.of(2024, 12, 31).toCivilDate()
        assertEquals(11, day.month)

        val back = Calendar.getInstance().apply { time = day.toDate() }
        assertEquals(2024, back.get(Calendar.YEAR))
        assertEquals(Calendar.DECEMBER, back.get(Calendar.MONTH))
        assertEquals(31, back.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun onlyTheReservableDaysStaySelectableAndTheOthersAreGreyedOut() {
        val context = RuntimeEnvironment.getApplication()
        val reservable = listOf(LocalDate.of(2024, 3, 15))
        val open = ReservationDayDecorator(context, reservable)
        val full = FullDayDecorator(context, reservable)

        val march15 = CalendarDay.from(2024, Calendar.MARCH, 15)
        val march16 = CalendarDay.from(2024, Calendar.MARCH, 16)
        val april15 = CalendarDay.from(2024, Calendar.APRIL, 15)

        assertTrue(open.shouldDecorate(march15))
        assertFalse(full.shouldDecorate(march15))
        assertFalse(open.shouldDecorate(march16))
        assertTrue(full.shouldDecorate(march16))
        assertTrue(full.shouldDecorate(april15))
    }
}
