package kr.mimevik.heydealer.ui.register

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel
import kr.mimevik.heydealer.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Self registration's answers as the DI component builds the screen's view model: an answer the
 * server accepts becomes an inputted field of the car, one it refuses leaves the car as it was.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest {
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

    /** Signs up and registers a plate number, as the steps before self registration do. */
    private fun registeredCar(): RegisterDetailModel {
        AppDriver.createProviders()
        val intent = ChatFlowActivity.buildIntent(AppDriver.application(), "register", null)
        val screen = Robolectric.buildActivity(ChatFlowActivity::class.java, intent).create().get()
        val viewModels = ViewModelProvider(screen)
        viewModels[SplashViewModel::class.java].loadAppInfo()
        AppDriver.settle()
        viewModels[TutorialViewModel::class.java].agreeTutorial()
        AppDriver.settle()
        val priceNumber = viewModels[RegisterPriceNumberViewModel::class.java]
        val details = mutableListOf<RegisterDetailModel>()
        priceNumber.registerDetail.observe(Owner()) { details += it }
        priceNumber.onInputReady()
        priceNumber.onInputComplete("34나5678")
        AppDriver.settle(rounds = 80)
        return details.single()
    }

    @After
    fun stopKoin() = KoinReset.reset()

    @Test
    fun anAcceptedAnswerBecomesAnInputtedFieldAndARefusedOneChangesNothing() {
        val car = registeredCar()
        val intent = ChatFlowActivity.buildIntent(AppDriver.application(), "register", null)
            .putExtra("KEY_REGISTER_DETAIL", car)
            .putExtra("KEY_CAN_BACK", false)
        val screen = Robolectric.buildActivity(ChatFlowActivity::class.java, intent).create().get()
        val viewModel = ViewModelProvider(screen)[RegisterViewModel::class.java]
        assertEquals(car.registerCar.hashId, viewModel.carHashId)

        viewModel.updateRegister(viewModel.carHashId, listOf("mileage" to "not a number"))
        AppDriver.settle()
        assertFalse(viewModel.registerDetailLiveData.value!!.inputtedFields.contains("mileage"))

        viewModel.updateRegister(viewModel.carHashId, listOf("mileage" to "52000"))
        AppDriver.settle()
        assertTrue(viewModel.registerDetailLiveData.value!!.inputtedFields.contains("mileage"))
    }
}
