package kr.mimevik.heydealer.ui.register.self.truck

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The truck name step: what the screen is told for a typed, a blank and a missing name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TruckInputViewModelTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private val viewModel = TruckInputViewModel()
    private val names = mutableListOf<String>()
    private var refusals = 0

    private fun submit(typed: String?) {
        val owner = Owner()
        viewModel.carNameEvent.observe(owner) { names += it }
        viewModel.etcEvent.observe(owner) { refusals++ }
        viewModel.carNameState.value = typed
        viewModel.submitCarName()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aTypedNameIsReturnedTrimmed() {
        submit("  5톤 카고 ")

        assertEquals(listOf("5톤 카고"), names)
        assertEquals(0, refusals)
    }

    @Test
    fun aBlankOrMissingNameIsRefusedAndNothingIsReturned() {
        submit("   ")
        submit(null)

        assertEquals(emptyList<String>(), names)
        assertEquals(2, refusals)
    }
}
