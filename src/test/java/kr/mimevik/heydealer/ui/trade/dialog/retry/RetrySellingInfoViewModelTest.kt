package kr.mimevik.heydealer.ui.trade.dialog.retry

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kr.mimevik.heydealer.model.RetryRequirementInfoModel.SellingSchedule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The selling information a re-auction asks for: when the car must be sold and why. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrySellingInfoViewModelTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun aBlankReasonIsRefusedWhileAnEmptyOneOrASkipGoesThrough() {
        val viewModel = RetrySellingInfoViewModel()
        val owner = Owner()
        val submitted = mutableListOf<Pair<SellingSchedule?, String?>>()
        var refused = 0
        viewModel.submitRequests.observe(owner) { submitted += it }
        viewModel.validationEvents.observe(owner) { refused++ }

        viewModel.selectSchedule(SellingSchedule.WITHIN_7_DAYS)
        viewModel.sellingReason.value = "   "
        viewModel.submit()
        ShadowLooper.idleMainLooper()
        assertEquals(1, refused)
        assertEquals(emptyList<Pair<SellingSchedule?, String?>>(), submitted)

        viewModel.sellingReason.value = ""
        viewModel.submit()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Pair<SellingSchedule?, String?>>(SellingSchedule.WITHIN_7_DAYS to ""), submitted)

        submitted.clear()
        viewModel.resetSubmission()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Pair<SellingSchedule?, String?>>(null to null), submitted)
        assertEquals(1, refused)
    }
}
