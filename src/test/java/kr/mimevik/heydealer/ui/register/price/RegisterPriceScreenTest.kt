package kr.mimevik.heydealer.ui.register.price

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.RegisterMethodGuideBinding
import kr.mimevik.heydealer.ui.register.RegisterBottomSheetFragment
import kr.mimevik.heydealer.ui.register.price.dialog.ZeroPendingDialogFragment
import kr.mimevik.heydealer.ui.register.price.dialog.ZeroUnavailableDialogFragment
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView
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
 * The price screen in Main: the owner's name typed into its input (the binding hands it to the
 * view model) leads to the price, and the select sheet for self or zero registration opens; a zero
 * auction the server holds unavailable or pending gets its notice instead.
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

    private fun <T : View> View.viewsOf(type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(view: View) {
            if (type.isInstance(view)) out += type.cast(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(this)
        return out
    }

    private fun openPriceScreen(): Pair<android.app.Activity, RegisterPriceFragment> {
        SignedInUser.signUp()
        val screen = SignedInUser.openPriceScreen("12가3456").get()
        AppDriver.settle(rounds = 80)
        return screen to AppDriver.fragments(screen).filterIsInstance<RegisterPriceFragment>().single()
    }

    @Test
    fun aPlateTypedOnMainOpensItsPriceScreen() {
        val (screen, _) = openPriceScreen()
        // The car the server found for the plate: its number and model.
        val shown = AppDriver.texts(screen.window.decorView).map { it.replace('\u00A0', ' ') }
        assertTrue(shown.toString(), shown.containsAll(listOf("12가3456", "쏘나타 (DN8)")))
    }

    private fun typeOwnersName(price: RegisterPriceFragment) {
        val name = price.requireView().viewsOf(CarOwnerNameInputView::class.java).single()
            .viewsOf(EditText::class.java).first { it.isShown }
        name.setText("김민수")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppDriver.settle(rounds = 120)
    }

    @Test
    fun theOwnersNameTypedOnThePriceScreenOpensTheSelectSheet() {
        val (screen, price) = openPriceScreen()
        assertTrue(AppDriver.fragments(screen).none { it is RegisterSelectBottomSheetFragment })

        typeOwnersName(price)

        assertTrue(AppDriver.fragments(screen).any { it is RegisterSelectBottomSheetFragment })
    }

    /** Taps the registration method guide's button held in its binding's [field], which shows only for its zero policy. */
    private fun tapGuideButton(price: RegisterPriceFragment, field: String) {
        val guide = price.requireView().viewsOf(View::class.java)
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? RegisterMethodGuideBinding }
        val button = RegisterMethodGuideBinding::class.java.getDeclaredField(field).apply { isAccessible = true }.get(guide) as View
        assertEquals(field, View.VISIBLE, button.visibility)
        button.performClick()
        AppDriver.settle()
    }

    @Test
    fun aZeroAuctionTheServerHoldsUnavailableOrPendingShowsItsNoticeAndNoSelectSheet() {
        AppDriver.control("settings", "POST", "zero_policy=unavailable")
        val (screen, price) = openPriceScreen()
        tapGuideButton(price, "mboundView9")
        val unavailable = AppDriver.fragments(screen).filterIsInstance<ZeroUnavailableDialogFragment>()
        assertTrue(AppDriver.describe(screen), unavailable.isNotEmpty())
        unavailable.single().dismiss()

        // The server's answer is read again as the price steps go on.
        AppDriver.control("settings", "POST", "zero_policy=pending")
        typeOwnersName(price)
        assertTrue(AppDriver.fragments(screen).any { it is RegisterBottomSheetFragment })
        assertTrue(AppDriver.fragments(screen).none { it is RegisterSelectBottomSheetFragment })
        tapGuideButton(price, "mboundView10")
        assertTrue(AppDriver.describe(screen), AppDriver.fragments(screen).any { it is ZeroPendingDialogFragment })
    }
}
