package kr.mimevik.heydealer.ui.register.price

import kr.mimevik.heydealer.ui.register.RegisterBottomSheetFragment
import kr.mimevik.heydealer.ui.register.RegisterFragment
import kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomSheetFragment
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
 * The price screen in Main, opened by the plate typed on Main's plate screen: the owner's name typed
 * into its input leads to the price (a name the registry does not hold is asked again), and the
 * select sheet reads which card is which; a zero auction the server holds unavailable opens the
 * plain register sheet instead; after a car is priced, the drawer's card for another car takes the
 * next plate with no error.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterPriceScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun tearDown() {
        AppDriver.control("settings", "POST", "zero_policy=available")
        KoinReset.reset()
    }

    private fun openPriceScreen(plateNumber: String = "12가3456"): android.app.Activity {
        SignedInUser.signUp()
        val screen = SignedInUser.openPriceScreen(plateNumber).get()
        AppDriver.settle(rounds = 80)
        return screen
    }

    @Test
    fun aPlateTypedOnMainOpensItsPriceScreen() {
        val screen = openPriceScreen()
        // The car the server found for the plate: its number and model.
        val shown = AppDriver.texts(screen.window.decorView).map { it.replace('\u00A0', ' ') }
        assertTrue(shown.toString(), shown.containsAll(listOf("12가3456", "쏘나타 (DN8)")))
    }

    @Test
    fun theOwnersNameTypedOnThePriceScreenOpensTheSelectSheetWhoseSelfCardOpensSelfRegistration() {
        val screen = openPriceScreen()
        assertTrue(AppDriver.fragments(screen).none { it is RegisterSelectBottomSheetFragment })

        // A name the registry does not hold: the server still asks for the owner's name.
        SignedInUser.typeOwnersName(screen, "홍길동")
        assertTrue(AppDriver.fragments(screen).none { it is RegisterSelectBottomSheetFragment })
        SignedInUser.typeOwnersName(screen)

        // The sheet reads which card is which: the zero card (an inspector's visit) and the self card.
        val shown = AppDriver.texts(screen.window.decorView).map { it.replace('\u00A0', ' ') }
        assertTrue(shown.toString(), shown.containsAll(listOf("방문 진단 받고 판매하기", "직접 등록하고 판매하기")))
        AppDriver.tapText(screen.window.decorView, "직접 등록하고 판매하기")
        AppDriver.settleDrawing(screen)
        assertTrue(AppDriver.describe(screen), AppDriver.fragments(screen).any { it is RegisterFragment })
    }

    @Test
    fun aZeroAuctionTheServerHoldsUnavailableOpensTheRegisterSheetAndNoSelectSheet() {
        AppDriver.control("settings", "POST", "zero_policy=unavailable")
        val screen = openPriceScreen()
        SignedInUser.typeOwnersName(screen)
        assertTrue(AppDriver.fragments(screen).any { it is RegisterBottomSheetFragment })
        assertTrue(AppDriver.fragments(screen).none { it is RegisterSelectBottomSheetFragment })
    }

    @Test
    fun theRegisterSheetsBarShowsItsProgressBelowTheCloseButtonNotInItsTitle() {
        AppDriver.control("settings", "POST", "zero_policy=unavailable")
        val screen = openPriceScreen()
        SignedInUser.typeOwnersName(screen)
        val bar = AppDriver.fragments(screen).filterIsInstance<RegisterBottomSheetFragment>().single().collapseBinding.root
        val title = bar.findViewById<android.widget.TextView>(kr.mimevik.heydealer.R.id.tv_title)!!
        val progress = (title.parent as android.view.ViewGroup).getChildAt(0) as android.widget.TextView
        assertEquals(listOf("", "22"), listOf(title.text.toString(), progress.text.toString()))
    }

    @Test
    fun aCarWhoseRegistryNamesNoGradeIsPricedByTheGradePicked() {
        // The server estimates the mileage, and so the price, from the days since the registry's inspection: a fixed day.
        AppDriver.control("settings", "POST", "now=2026-12-18 09:00:00")
        val screen = openPriceScreen("56다7890")
        SignedInUser.typeOwnersName(screen, "박지훈")
        assertTrue(AppDriver.texts(screen.window.decorView).none { it.startsWith("예상") })

        // The picker offers the grades of the model the registry names; the grade's one detail is taken.
        AppDriver.tapText(screen.window.decorView, "320d 럭셔리")
        AppDriver.settleDrawing(screen, rounds = 120)
        val shown = AppDriver.texts(screen.window.decorView).map { it.replace('\u00A0', ' ') }
        assertTrue(shown.toString(), "BMW 3시리즈 (G20) 320d 럭셔리 럭셔리" in shown && "2,251만원 ~ 2,487만원" in shown)

        // Another car from the drawer's card: its price screen opens, and no error shows.
        AppDriver.openDrawer(screen)
        AppDriver.tapText(screen.window.decorView, "다른 차 조회")
        AppDriver.settleDrawing(screen, rounds = 100)
        SignedInUser.typePlate(screen, "34나5678")
        AppDriver.settleDrawing(screen, rounds = 80)
        assertEquals(listOf<String>(), AppDriver.latestToastTexts())
        val second = AppDriver.texts(screen.window.decorView).map { it.replace('\u00A0', ' ') }
        assertTrue(second.toString(), second.containsAll(listOf("34나5678", "K5 (DL3)")))
    }
}
