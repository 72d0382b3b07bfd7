package kr.mimevik.heydealer.ui.register.verify

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.ui.register.RegisterSteps
import kr.mimevik.library.mvvm.LibraryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset

/**
 * Phone verification before a zero registration, as the DI component builds its view model: the
 * server texts a code to the number typed in, a wrong code is refused, the texted one verifies.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyViewModelTest {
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
    fun theTextedCodeVerifiesThePhoneAndAWrongOneIsRefused() {
        RegisterSteps.signUp()
        val viewModel = RegisterSteps.viewModel(VerifyViewModel::class.java)
        val events = mutableListOf<LibraryViewModel.ViewEvent>()
        viewModel.viewModelScope.launch { viewModel.events.collect { if (it is LibraryViewModel.ViewEvent) events += it } }

        viewModel.nameFlow.value = "김민수"
        viewModel.phoneNumberFlow.value = "01012345678"
        viewModel.requestVerifyCode()
        AppDriver.settle()
        assertEquals(VerifyStep.VerifyCodeCheck, viewModel.step.value)
        assertNotNull(viewModel.remainTime.value)

        val texted = JsonParser.parseString(AppDriver.control("verification_code")).asJsonObject.get("code").asString
        viewModel.codeFlow.value = if (texted == "000000") "111111" else "000000"
        viewModel.sendVerifyCode()
        AppDriver.settle()
        assertFalse(events.any { it is LibraryViewModel.ViewEvent.Finish })

        viewModel.codeFlow.value = texted
        viewModel.sendVerifyCode()
        AppDriver.settle()
        assertTrue(events.contains(LibraryViewModel.ViewEvent.Finish(true, null)))
    }
}
