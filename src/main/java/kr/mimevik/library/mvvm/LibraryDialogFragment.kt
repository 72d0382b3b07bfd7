/*
 * Wraps the subclass layout inside a shared dialog root layout and applies a common dialog theme.
 * Two dimension resources are read in pixels and passed to the root binding. The content binding
 * goes back to the base class, while the outer root becomes the fragment view.
 */
package kr.mimevik.library.mvvm

import activity.ViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.DimenIds
import app.LayoutIds
import app.StyleIds
import app.binding.FloatValueBinding

abstract class LibraryDialogFragment<B: ViewDataBinding, VM: LibraryViewModel<VE>, VE: ViewEvent> (
    @LayoutRes
    private val layoutResId: Int,
    @DimenRes
    private val horizontalMarginRes: Int,
    @DimenRes
    private val verticalMarginRes: Int
) : BaseLibraryDialogFragment<B, VM, VE>() {

    /**
     * Uses the default dialog margin dimensions.
     */
    constructor(layoutResId: Int) : this(layoutResId, DimenIds.dialogHorizontalMargin, DimenIds.dialogVerticalMargin)

    // The content layout is inflated into the viewRoot of a shared root layout
    override fun createBindingView(inflater: LayoutInflater, group: ViewGroup?): Pair<B, View> {
        val rootBinding = DataBindingUtil.inflate<FloatValueBinding>(inflater, LayoutIds.dialogRoot, group, false).apply {
            // getDimension gives pixel values, which are passed as they are to setPercent and
            // setLabelValue.
            setPercent(resources.getDimension(horizontalMarginRes))
            setLabelValue(resources.getDimension(verticalMarginRes))
        }

        // Attaching to layoutRoot puts the content inside the wrapper, while the returned binding
        // stays the inner one that the base class configures.
        val binding = DataBindingUtil.inflate<B>(inflater, layoutResId, rootBinding.layoutRoot, true)

        return binding to rootBinding.root
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Must run before onCreateDialog builds the dialog, which it does because onCreate comes
        // first.
        setStyle(STYLE_NORMAL, StyleIds.dialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
