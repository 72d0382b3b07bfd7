package kr.mimevik.library.ui.common.image

import accident.Image
import android.app.Application
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.data.result.DataResource
import domain.ImageReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kr.mimevik.library.model.ImageModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The car photo upload list: the count limit, and what a new selection keeps, drops and uploads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiImageUploadViewModelTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private val viewModel = MultiImageUploadViewModel(object : ImageReader {
        override fun readBytes(imagePath: String) = imagePath.toByteArray()
    })

    private fun image(id: Int, local: String?, remote: String) = ImageModel(id, local?.let(Uri::parse), remote)

    @Test
    fun addingPastTheLimitSignalsTheLimitInsteadOfOpeningThePicker() {
        val owner = Owner()
        val limits = mutableListOf<Int>()
        var pickerRequests = 0
        viewModel.maxCountSignal.observe(owner) { limits += it }
        viewModel.pickRequests.observe(owner) { pickerRequests++ }
        viewModel.maxCount = 2

        viewModel.images.value = listOf(image(1, null, "https://img/1.jpg"))
        viewModel.onAddClicked()
        viewModel.images.value = listOf(image(1, null, "https://img/1.jpg"), image(2, null, "https://img/2.jpg"))
        viewModel.onAddClicked()
        ShadowLooper.idleMainLooper()

        assertEquals(1, pickerRequests)
        assertEquals(listOf(2), limits)
    }

    @Test
    fun aNewSelectionDropsDeselectedImagesAndUploadsOnlyNewFiles() {
        val uploaded = mutableListOf<List<String>>()
        viewModel.setListenerForTest { paths, bytes ->
            uploaded += paths
            assertEquals(paths.map { it.toByteArray().toList() }, bytes.map { it.toList() })
            flowOf(DataResource.Success(paths.mapIndexed { index, _ -> Image(10 + index, null, null, "https://img/new$index.jpg") }))
        }
        val kept = image(1, "file:///photos/a.jpg", "https://img/a.jpg")
        val remoteOnly = image(2, null, "https://img/b.jpg")
        val dropped = image(3, "file:///photos/c.jpg", "https://img/c.jpg")
        viewModel.images.value = listOf(kept, remoteOnly, dropped)

        viewModel.onPictureSelected(
            listOf(Uri.parse("file:///photos/a.jpg"), Uri.parse("https://img/b.jpg"), Uri.parse("content://media/d"))
        )
        var rounds = 0
        while (viewModel.images.value.size != 3 && rounds++ < 100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(listOf(listOf("content://media/d")), uploaded)
        assertEquals(listOf(1, 2, 10), viewModel.images.value.map { it.id })
        assertEquals(Uri.parse("content://media/d"), viewModel.images.value.last().localUri)
    }

    private fun MultiImageUploadViewModel.setListenerForTest(upload: (List<String>, List<ByteArray>) -> Flow<DataResource<List<Image>>>) {
        listener = object : MultiImageUploadView.UploadListener {
            override fun upload(paths: List<String>, rawData: List<ByteArray>) = upload(paths, rawData)
        }
    }
}
