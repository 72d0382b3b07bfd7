package kr.mimevik.library.ui.base

import activity.ViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ScaffoldBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kr.mimevik.heydealer.BR
import kr.mimevik.heydealer.R
import kr.mimevik.library.mvvm.LibraryFragment
import kr.mimevik.library.mvvm.LibraryViewModel

/**
 * A bottom sheet that stays on its screen (it is not a dialog): collapsed it shows the collapse
 * layout at the screen's bottom, expanded it also shows the expand layout. Both layouts are bound
 * to the fragment's view model. The scaffold (fragment_persist_bottom_sheet) holds the sheet in a
 * CoordinatorLayout: the header holds the collapse layout, the content the expand layout.
 */
abstract class PersistBottomSheetFragment<VM : LibraryViewModel<VE>, VE : ViewEvent, CollapseBinding : ViewDataBinding, ExpandBinding : ViewDataBinding>(
    @LayoutRes private val collapseLayoutId: Int,
    @LayoutRes private val expandLayoutId: Int,
    private var heightMode: HeightMode,
) : LibraryFragment<ScaffoldBinding, VM, VE>(R.layout.fragment_persist_bottom_sheet) {

    /** WRAP sizes the expanded sheet to its content, MATCH lets it fill the screen. */
    enum class HeightMode { WRAP, MATCH }

    lateinit var collapseBinding: CollapseBinding
        private set

    lateinit var expandBinding: ExpandBinding
        private set

    private lateinit var sheetView: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding {
            // The scaffold's sheet is bottom_layout: its header (top_layout) takes the collapse
            // layout and its content (content_layout) the expand layout.
            sheetView = contentLayout
            collapseBinding = inflateInto(collapseLayoutId, bottomLayout)
            expandBinding = inflateInto(expandLayoutId, footerLayout)
            // The collapsed sheet shows its header only.
            bottomLayout.doOnLayout { bottomSheetBehavior().peekHeight = it.height }
        }
        applyHeightMode()
        bottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun <T : ViewDataBinding> inflateInto(@LayoutRes layoutId: Int, parent: ViewGroup): T =
        DataBindingUtil.inflate<T>(LayoutInflater.from(requireContext()), layoutId, parent, true).apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
        }

    fun bottomSheetBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from(sheetView)

    fun isExpanded(): Boolean = bottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED

    open fun expand() {
        bottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        bottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun setHeightMode(heightMode: HeightMode) {
        this.heightMode = heightMode
        applyHeightMode()
    }

    private fun applyHeightMode() {
        sheetView.layoutParams = sheetView.layoutParams.apply {
            height = when (heightMode) {
                HeightMode.WRAP -> ViewGroup.LayoutParams.WRAP_CONTENT
                HeightMode.MATCH -> ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /** Removes the sheet from its screen. */
    fun closeBottomSheet() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /** Back first collapses an expanded sheet; true when it did. */
    open fun onBackPressed(): Boolean {
        if (isExpanded()) {
            collapse()
            return true
        }
        return false
    }

    override fun releaseResources() = Unit
}
