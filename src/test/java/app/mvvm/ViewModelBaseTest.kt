package app.mvvm

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kr.mimevik.library.enums.ToastTypeModel
import kr.mimevik.library.mvvm.LibraryViewModel.ViewEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelBaseTest {

    @Test
    fun loadingStaysShownUntilEveryTagIsHidden() {
        val viewModel = DefaultViewModel()
        viewModel.showLoading("a")
        viewModel.showLoading("b")
        viewModel.hideLoading("a")
        assertEquals(true, viewModel.loading.value)

        viewModel.hideLoading("b")
        assertEquals(false, viewModel.loading.value)

        // An extra hide keeps the count at zero, so one show is enough to show loading again.
        viewModel.hideLoading("b")
        viewModel.showLoading("b")
        assertEquals(true, viewModel.loading.value)

        viewModel.showLoading("b")
        viewModel.clearLoading("b")
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun eventsReachTheFirstCollectorOnceInOrder() = runBlocking {
        val viewModel = DefaultViewModel()
        viewModel.showToast("saved")
        viewModel.finishWith(isComplete = true)

        assertEquals(
            listOf(ViewEvent.ShowToast("saved", ToastTypeModel.DEFAULT), ViewEvent.Finish(true, null)),
            viewModel.events.take(2).toList(),
        )
        assertNull(withTimeoutOrNull(200) { viewModel.events.first() })
    }
}
