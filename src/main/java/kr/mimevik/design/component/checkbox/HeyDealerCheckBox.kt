/*
 * A text view that draws a checkbox indicator as its left compound drawable and tracks an
 * on/off/indeterminate state plus a warning flag. State changes call refreshDrawableState, and
 * onCreateDrawableState turns them into checked, indeterminate and warning drawable states for the
 * indicator. A click goes through performClick to toggle. Toggle updates the state only when
 * autoChecked is on, but it always notifies the listener. The state and the warning flag are saved
 * in a Bundle and restored from it.
 */
package kr.mimevik.design.component.checkbox

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kotlin.math.roundToInt
import res.AttrRes
import res.DrawableRes
import res.StyleableRes
import kr.mimevik.design.component.text.HeyDealerTextView

class HeyDealerCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrRes.checkBoxDefaultStyle,
) : HeyDealerTextView(context, attrs, defStyleAttr) {

    companion object {
        private val warningState = intArrayOf(AttrRes.state_warning)
        private val checkedState = intArrayOf(android.R.attr.state_checked)
        private val indeterminateState = intArrayOf(AttrRes.state_indeterminate)
    }

    /**
     * Starts at OFF. INDETERMINATE is reached only through restored instance state, because
     * setChecked picks only ON or OFF.
     */
    private var state = CheckState.OFF
    /**
     * When false, toggle leaves the state alone and only reports the intended value, so the owner
     * must call setChecked itself.
     */
    private var autoChecked = true
    private var listener: OnCheckedChangeListener? = null

    var warning = false
        set(value) {
            if (field == value) return

            field = value
            refreshDrawableState()
        }

    val isChecked: Boolean
        get() = state == CheckState.ON

    val isIndeterminate: Boolean
        get() = state == CheckState.INDETERMINATE

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.HeyDealerCheckBox,
            0,
            0,
        )

        typedArray.apply {
            setChecked(getBoolean(StyleableRes.HeyDealerCheckBox_checked, false))
            setAutoChecked(getBoolean(StyleableRes.HeyDealerCheckBox_autoChecked, true))
        }.recycle()

        initDrawables()
    }

    private fun updateFocusable() {
        // The view takes focus and clicks if a listener is set or it checks itself; with neither,
        // a click would change nothing.
        val focusable = listener != null || autoChecked

        isFocusable = focusable
        isClickable = focusable
    }

    private fun notifyListener(
        checked: Boolean,
    ) {
        listener?.onCheckedChanged(checked = checked)
    }

    private fun initDrawables() {
        // Sets a 12dp gap between the indicator and the text, converted with the system display
        // metrics rather than the context's.
        compoundDrawablePadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics,
            ).roundToInt()

        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, DrawableRes.checkbox_indicator),
            null,
            null,
            null,
        )
    }

    private fun setAutoChecked(
        autoChecked: Boolean,
    ) {
        this.autoChecked = autoChecked
        updateFocusable()
    }

    private fun setState(
        newState: CheckState,
    ) {
        if (state == newState) return

        state = newState
        refreshDrawableState()
    }

    fun setChecked(
        checked: Boolean,
    ) {
        setState(
            newState = if (checked) CheckState.ON else CheckState.OFF,
        )
    }

    fun toggle() {
        // Worked cases: ON gives false, OFF gives true and INDETERMINATE gives false, so an
        // indeterminate box unchecks on click.
        val checked = isChecked.not() && isIndeterminate.not()

        if (autoChecked) {
            setChecked(checked = checked)
        }

        notifyListener(checked = checked)
    }

    fun setOnCheckedChangeListener(
        listener: OnCheckedChangeListener?,
    ) {
        this.listener = listener

        updateFocusable()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves two extra slots: one for either checked or indeterminate, which never merge
        // together, and one for warning.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        when {
            isChecked -> mergeDrawableStates(drawableState, checkedState)
            isIndeterminate -> mergeDrawableStates(drawableState, indeterminateState)
        }
        if (warning) {
            mergeDrawableStates(drawableState, warningState)
        }

        return drawableState
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The enum is stored as a Serializable value, since Kotlin enums implement Serializable.
        return bundleOf(
            "KEY_SUPER_STATE" to super.onSaveInstanceState(),
            "KEY_STATE" to state,
            "KEY_WARNING" to warning,
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("KEY_SUPER_STATE"))
            // Setting warning and calling setState refresh the drawable state only when the value
            // differs from the current one.
            warning = state.getBoolean("KEY_WARNING")
            (state.getSerializable("KEY_STATE") as? CheckState)?.let(::setState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun performClick(): Boolean {
        // Toggles before calling super, so any click listener that super calls already sees the
        // new state.
        toggle()

        return super.performClick()
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(
            checked: Boolean,
        )
    }
}
