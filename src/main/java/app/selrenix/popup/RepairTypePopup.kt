/*
 * Shows a wrap-content popup with repair types for one part and hands the chosen type back when it
 * closes. The caller passes in the layout and the dimension resource ids, so one class can
 * position different layouts. The layout gets this popup and the part's display text as binding
 * variables. select stores the type and dismisses, and the dismiss listener reports it.
 * isAnchorInUpperHalf picks both the animation and whether the popup is shifted up by the arrow
 * height.
 */
package app.selrenix.popup

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import app.R
import kr.mimevik.library.enums.SelreNixTypeModel
import kr.mimevik.library.model.SelreNixModel
import kr.mimevik.library.util.Haptics
import kotlin.math.roundToInt

class RepairTypePopup(
    private val anchor: View,
    private val screenHeight: Float,
    private val iconOffset: Int,
    layoutId: Int,
    private val topOffsetResId: Int,
    private val startOffsetResId: Int,
    private val arrowWidthResId: Int,
    private val arrowHeightResId: Int,
    private val selreNix: SelreNixModel.Edit,
    private val resultCallback: (SelreNixTypeModel) -> Unit
) : PopupWindow(
    LayoutInflater.from(anchor.context).inflate(layoutId, null),
    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true
) {
    private val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(contentView)!!
    private val resourceHelper: Haptics = Haptics.getHaptics(anchor.context)
    private val topOffset = anchor.resources.getDimensionPixelOffset(topOffsetResId)
    private val startOffset = anchor.resources.getDimensionPixelOffset(startOffsetResId)
    private val arrowWidth = anchor.resources.getDimensionPixelOffset(arrowWidthResId)
    private val arrowHeight = anchor.resources.getDimensionPixelOffset(arrowHeightResId)
    /**
     * Starts at the part's current repair type, so closing the popup without a selection reports
     * that type back unchanged.
     */
    private var selectedType: SelreNixTypeModel = selreNix.repair

    init {
        binding.setVariable(BR.popup, this)
        setOnDismissListener { dispatchResult() }
        // The animation is chosen once, at construction, from the part's position. It is not
        // recomputed in show.
        animationStyle = if (isAnchorInUpperHalf()) {
            R.style.PopupAnimationAbove
        } else {
            R.style.PopupAnimationBelow
        }
    }

    private fun dispatchResult() {
        resultCallback(selectedType)
    }

    /**
     * A null position counts as the lower half. With screenHeight 1920, a y of 900 is upper and
     * 1000 is lower.
     */
    private fun isAnchorInUpperHalf() =
        selreNix.position?.y != null && selreNix.position.y < screenHeight / 2

    fun select(type: SelreNixTypeModel) {
        resourceHelper.pause()
        selectedType = type
        dismiss()
    }

    fun show() {
        binding.setVariable(BR.partDisplay, selreNix.partDisplay)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        var yVariance = 0
        // In the lower half the popup is raised by the arrow height. In the upper half it stays
        // where the offsets put it.
        if (!isAnchorInUpperHalf()) {
            yVariance = arrowHeight
        }
        // iconOffset is taken as dp and converted to pixels with the system display metrics.
        val realItemOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, iconOffset.toFloat(), Resources.getSystem().displayMetrics
        ).roundToInt()
        // For example, anchor x 300, iconOffset 20dp at density 2 (40px), arrowWidth 24,
        // startOffset 16 give x = 300 + 40 - 12 - 16 = 312. Anchor y 500, topOffset 100 and a
        // lower-half arrowHeight of 10 give y = 500 - 100 + 40 - 10 = 430.
        val x = location[0] + realItemOffset - (arrowWidth / 2) - startOffset
        val y = location[1] - topOffset + realItemOffset - yVariance
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }
}
