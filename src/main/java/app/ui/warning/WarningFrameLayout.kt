/*
 * Base frame for form fields that can show a warning. The warning flag adds a custom drawable
 * state, child states bubble up through every nested ViewGroup, and the enabled flag cascades down
 * to all descendants. Elevation depends on the enabled flag alone (the styled base value, or zero)
 * and is recomputed on every drawable-state refresh. A custom outline shifts and softens the
 * shadow, and the warning flag is saved in a Bundle alongside the superclass state.
 */
package app.ui.warning

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import app.ui.R
import kotlin.math.roundToInt

abstract class WarningFrameLayout constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val KEY_SUPER_STATE = "KEY_SUPER_STATE"
        private const val KEY_WARNING = "KEY_WARNING"

        /**
         * Merged into the drawable state while warning is true, so state-list resources can style
         * the warning.
         */
        private val warningStateSet = intArrayOf(R.attr.state_warning)

        /**
         * Used when the styled elevation attribute is absent.
         */
        private val defaultElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, Resources.getSystem().displayMetrics)

        private val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, Resources.getSystem().displayMetrics)
        private val shadowInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, Resources.getSystem().displayMetrics).roundToInt()
        private val shadowOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, Resources.getSystem().displayMetrics).roundToInt()
    }

    private class RoundRectOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Widens the outline by shadowInset on each side and shifts it down by shadowOffset.
            // At density 2, a 100×50 view gets the outline (-2, 4, 102, 54).
            outline.setRoundRect(
                0 - shadowInset,
                0 + shadowOffset,
                view.width + shadowInset,
                view.height + shadowOffset,
                cornerRadius
            )
            // The reduced outline alpha lightens the cast shadow.
            outline.setAlpha(0.2F)
        }
    }

    private val baseElevation: Float

    init {
        // The TypedArray must be recycled after the single dimension is read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeyDealerBaseForm)
        baseElevation = typedArray.getDimension(R.styleable.HeyDealerBaseForm_elevationEnabled, defaultElevation)
        typedArray.recycle()

        updateElevation()

        outlineProvider = RoundRectOutlineProvider()
    }

    var warning: Boolean = false
        set(value) {
            // Skips the drawable refresh, and therefore the elevation update, when the value is
            // unchanged.
            if (field == value) return
            field = value
            refreshDrawableState()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every nested ViewGroup merges its children's states, so a deep child's state (such as
        // focus) reaches this layout's drawable state.
        setAddStatesFromChildrenRecursive(this, true)
    }

    private fun setAddStatesFromChildrenRecursive(
        viewGroup: ViewGroup,
        enabled: Boolean
    ) {
        viewGroup.setAddStatesFromChildren(enabled)
        viewGroup.children.filter { it is ViewGroup }.forEach {
            setAddStatesFromChildrenRecursive(it as ViewGroup, enabled)
        }
    }

    private fun setEnabledRecursive(
        viewGroup: ViewGroup,
        enabled: Boolean
    ) {
        // Applies to all descendants, not just direct children.
        viewGroup.children.forEach {
            it.isEnabled = enabled
            if (it is ViewGroup) setEnabledRecursive(it, enabled)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        setEnabledRecursive(this, enabled)
        // Children are updated first. super.setEnabled then refreshes the drawable state, which
        // calls updateElevation with the new enabled value.
        super.setEnabled(enabled)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Only a Bundle written by onSaveInstanceState is unpacked; setting warning here
            // refreshes the drawable state.
            super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))
            warning = state.getBoolean(KEY_WARNING)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            KEY_SUPER_STATE to super.onSaveInstanceState(),
            KEY_WARNING to warning
        )
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room for state_warning.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (warning) {
            mergeDrawableStates(drawableState, warningStateSet)
        }
        return drawableState
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        // Every state refresh, including warning and enabled changes, recomputes elevation.
        updateElevation()
    }

    // Elevation is driven by the enabled state only; external values are ignored.
    override fun setElevation(elevation: Float) {
        updateElevation()
    }

    private fun updateElevation() {
        // Calls the superclass directly, because the override ignores its argument.
        super.setElevation(
            if (isEnabled) {
                baseElevation
            } else {
                0F
            }
        )
    }
}
