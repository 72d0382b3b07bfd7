/*
 * WarningFrameLayout with the select-form background that ties the enabled state of its
 * descendants to its own selected state: each setSelected call walks the view tree recursively and
 * enables or disables every non-group view.
 */
package kr.mimevik.design.component.form

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import res.DrawableRes
import app.ui.warning.WarningFrameLayout

class HeyDealerSelectForm @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : WarningFrameLayout(context, attributeSet, defStyleAttr) {
    init {
        background = ContextCompat.getDrawable(context, DrawableRes.selectFormBackground)
    }

    // Enables or disables every leaf view below this group.
    private fun ViewGroup.setChildrenEnabled(enabled: Boolean) {
        this.children.forEach { view ->
            if (view is ViewGroup) {
                // The recursion goes to any depth, but a nested group's own isEnabled is left
                // untouched.
                view.setChildrenEnabled(enabled)
            } else {
                view.isEnabled = enabled
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        // Children keep their inflated enabled state until the first setSelected call, because
        // nothing in init syncs them.
        this.setChildrenEnabled(selected)
        super.setSelected(selected)
    }
}
