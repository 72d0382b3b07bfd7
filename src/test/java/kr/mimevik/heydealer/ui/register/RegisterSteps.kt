package kr.mimevik.heydealer.ui.register

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel
import kr.mimevik.heydealer.ui.splash.SplashViewModel
import org.robolectric.Robolectric
import start.AppDriver

/**
 * The steps before a registration screen, through the view models the DI component creates for a
 * Hilt screen (the chat hand-off screen, which starts without a data-binding layout).
 */
object RegisterSteps {
    /** An owner that stays resumed, for a view model's live data. */
    class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /** The view model of [type] the DI component creates for a screen opened with [extras]. */
    fun <T : ViewModel> viewModel(type: Class<T>, extras: Intent.() -> Unit = {}): T {
        AppDriver.createProviders()
        val intent = ChatFlowActivity.buildIntent(AppDriver.application(), "register", null).apply(extras)
        val screen = Robolectric.buildActivity(ChatFlowActivity::class.java, intent).create().get()
        return ViewModelProvider(screen)[type]
    }

    /** Signs a new device up through the splash and tutorial steps. */
    fun signUp() {
        viewModel(SplashViewModel::class.java).loadAppInfo()
        AppDriver.settle()
        viewModel(TutorialViewModel::class.java).agreeTutorial()
        AppDriver.settle()
    }

    /** Signs up and types [carNumber] on the plate-number step: the car the server registered. */
    fun registeredCar(carNumber: String): RegisterDetailModel {
        signUp()
        val priceNumber = viewModel(RegisterPriceNumberViewModel::class.java)
        val details = mutableListOf<RegisterDetailModel>()
        priceNumber.registerDetail.observe(Owner()) { details += it }
        priceNumber.onInputReady()
        priceNumber.onInputComplete(carNumber)
        // The step waits two seconds before it hands the car on.
        AppDriver.settle(rounds = 80)
        return details.single()
    }
}
