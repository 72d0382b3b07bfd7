package kr.mimevik.heydealer

import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset

/** Every layout of both binding mappers' tables inflates, in a screen of the app, to its binding. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    @After
    fun stopKoin() = KoinReset.reset()

    private fun layouts(mapper: Class<*>): List<Int> {
        val field = mapper.declaredFields.first { it.type == SparseIntArray::class.java }
        val table = field.apply { isAccessible = true }.get(null) as SparseIntArray
        return (0 until table.size()).map { table.keyAt(it) }
    }

    @Test
    fun eachLayoutOfTheTablesInflatesToItsBinding() {
        AppDriver.startServer()
        val host = AppDriver.launch(AppDriver.startIntent()).get()
        val failed = mutableListOf<String>()
        for (mapper in listOf(DataBinderMapperImpl::class.java, kr.mimevik.library.DataBinderMapperImpl::class.java)) {
            for (layout in layouts(mapper)) {
                val name = host.resources.getResourceEntryName(layout)
                try {
                    val root = host.resources.getLayout(layout).use { parser ->
                        while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) Unit
                        parser.name
                    }
                    val binding = if (root == "androidx.fragment.app.FragmentContainerView") {
                        // Inflated, it adds its screen's fragment to the host; its screen's test opens it whole.
                        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(
                            androidx.fragment.app.FragmentContainerView(host).apply { tag = "layout/${name}_0" })
                    } else {
                        // A <merge> root can only be inflated into a parent, attached to it.
                        DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                            host.layoutInflater, layout, FrameLayout(host), root == "merge")
                    }
                    if (binding == null) failed += "$name: no binding"
                } catch (e: Throwable) {
                    failed += "$name: $e"
                }
            }
        }
        assertEquals(failed.joinToString("\n"), 0, failed.size)
    }
}
