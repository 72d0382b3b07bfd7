package kr.mimevik.heydealer.ui.mycarprice

import kr.mimevik.heydealer.ui.similarcar.SimilarCarDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser

/**
 * My car's market price as the trade screen opens it: the car's price sections, then the cars of
 * its model traded lately, which a tap hands to the similar cars dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MyCarPriceActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    @Test
    fun myCarsPriceComesWithTheSimilarCarsTradedLately() {
        SignedInUser.signUp()
        val hashId = SignedInUser.registerCar("12가3456")
        // The trade screen's "my car's price" entry.
        MyCarPriceActivity.start(SignedInUser.screen(), hashId)
        val screen = AppDriver.followNext()!!.get() as MyCarPriceActivity
        val viewModel = screen.viewModel
        AppDriver.settle()
        assertEquals("12가3456", viewModel.myCarPrice.value!!.carNumber)
        assertTrue(viewModel.myCarPrice.value!!.carInfoSections.isNotEmpty())
        val similar = viewModel.similarCarInfo.value!!
        assertEquals(listOf("pc_001", "pc_003", "pc_002"), similar.similarCars.map { it.hashId })

        // The similar cars entry opens their dialog.
        viewModel.onSimilarCarClicked()
        AppDriver.settle()
        assertTrue(AppDriver.describe(screen), AppDriver.fragments(screen).any { it is SimilarCarDialogFragment })
    }
}
