package kr.mimevik.heydealer.ui.register.price

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel
import kr.mimevik.heydealer.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import testing.KoinReset
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppDriver

/**
 * The plate-number step as the DI component builds it: the view models come from a Hilt screen's
 * own factory (the chat hand-off screen, the one that starts without a data-binding layout), and
 * the plate number typed after the splash and sign-up steps becomes the car the server
 * registered, which the price screen opens with.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterPriceNumberViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @After
    fun stopKoin() = KoinReset.reset()

    @Test
    fun aPlateNumberTypedAfterSignUpBecomesTheRegisteredCar() {
        AppDriver.createProviders()
        val intent = ChatFlowActivity.buildIntent(AppDriver.application(), "register", null)
        val screen = Robolectric.buildActivity(ChatFlowActivity::class.java, intent).create().get()
        val viewModels = ViewModelProvider(screen)
        viewModels[SplashViewModel::class.java].loadAppInfo()
        AppDriver.settle()
        viewModels[TutorialViewModel::class.java].agreeTutorial()
        AppDriver.settle()

        val viewModel = viewModels[RegisterPriceNumberViewModel::class.java]
        val details = mutableListOf<RegisterDetailModel>()
        viewModel.registerDetail.observe(Owner()) { details += it }
        viewModel.onInputReady()
        viewModel.onInputComplete("12가3456")
        // The step waits two seconds before it hands the car on.
        AppDriver.settle(rounds = 80)

        assertEquals("12가3456", details.single().registerCar.detail.carNumber)
        assertTrue(details.single().registerCar.hashId.isNotBlank())
    }
}
