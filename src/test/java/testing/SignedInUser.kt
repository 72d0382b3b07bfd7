package testing

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel
import kr.mimevik.heydealer.ui.splash.SplashViewModel
import org.robolectric.Robolectric
import start.AppDriver

/**
 * A user signed up the way a new device does it (Splash reads the app info, the tutorial's
 * agreement signs up), with cars registered the way the plate-number step does it. Everything goes
 * through the app's own view models, built by the DI component for a Hilt screen.
 */
object SignedInUser {
    class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /** A Hilt screen opened with [extras] (its saved state), to start others from or host view models. */
    fun screen(vararg extras: Pair<String, Any?>): Activity {
        AppDriver.createProviders()
        val intent: Intent = ChatFlowActivity.buildIntent(AppDriver.application(), "register", null)
        extras.forEach { (key, value) -> intent.putExtra(key, value as java.io.Serializable?) }
        return Robolectric.buildActivity(ChatFlowActivity::class.java, intent).create().get()
    }

    /** View models of a Hilt screen opened with [extras] (its saved state). */
    fun viewModels(vararg extras: Pair<String, Any?>) = ViewModelProvider(screen(*extras) as ChatFlowActivity)

    fun signUp() {
        val viewModels = viewModels()
        viewModels[SplashViewModel::class.java].loadAppInfo()
        AppDriver.settle()
        viewModels[TutorialViewModel::class.java].agreeTutorial()
        AppDriver.settle()
    }

    /** Registers the car of [plateNumber] for the signed-in user; returns its hash id. */
    fun registerCar(plateNumber: String): String {
        val numberViewModel = viewModels()[RegisterPriceNumberViewModel::class.java]
        val details = mutableListOf<RegisterDetailModel>()
        numberViewModel.registerDetail.observe(Owner()) { details += it }
        numberViewModel.onInputReady()
        numberViewModel.onInputComplete(plateNumber)
        AppDriver.settle(rounds = 80)
        return details.single().registerCar.hashId
    }
}
