package kr.mimevik.heydealer.ui.register.price

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.register.RegisterEvent
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.register.RegisterSteps
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView
import kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset

/**
 * The price screen in Main: the owner's name typed into its input (the binding hands it to the
 * view model) leads to the price, and the select sheet for self or zero registration opens.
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
    fun stopKoin() = KoinReset.reset()

    private fun <T : View> View.viewsOf(type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(view: View) {
            if (type.isInstance(view)) out += type.cast(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(this)
        return out
    }

    @Test
    fun theOwnersNameTypedOnThePriceScreenOpensTheSelectSheet() {
        val car = RegisterSteps.registeredCar("12가3456")
        val intent = MainActivity.createIntent(AppDriver.application(), RegisterEvent.Price(RegisterPriceReferrerModel.Temp(car.registerCar.hashId)))
        val screen = AppDriver.launch(intent).get()
        AppDriver.settle(rounds = 80)
        val price = AppDriver.fragments(screen).filterIsInstance<RegisterPriceFragment>().single()
        assertTrue(AppDriver.fragments(screen).none { it is RegisterSelectBottomSheetFragment })

        val name = price.requireView().viewsOf(CarOwnerNameInputView::class.java).single()
            .viewsOf(EditText::class.java).first { it.isShown }
        name.setText("김민수")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppDriver.settle(rounds = 120)

        assertTrue(AppDriver.fragments(screen).any { it is RegisterSelectBottomSheetFragment })
    }
}
