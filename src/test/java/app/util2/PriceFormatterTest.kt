package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceFormatterTest {

    @Test
    fun pricesAboveOneEokSplitIntoEokAndManwon() {
        assertEquals("1억 2,500만원", PriceFormatter.formatPriceEok(12500))
        assertEquals("- 만원", PriceFormatter.formatPriceEok(0))
        assertEquals("3,200만원", PriceFormatter.formatPriceEok(3200))
    }

    @Test
    fun mileageAboveTenThousandKmSplitsOffTheManPart() {
        assertEquals("15만 3,050km", PriceFormatter.formatKm(153050))
        assertEquals("2만 km", PriceFormatter.formatKm(20000))
        assertEquals("950km", PriceFormatter.formatKm(950))
    }
}
