/*
 * Subclass of WarningFrameLayout whose only added behavior is setting the form background drawable
 * in init, which runs after the superclass constructor and so replaces any background from XML.
 */
package kr.mimevik.design.component.form

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import res.DrawableRes
import app.ui.warning.WarningFrameLayout

class HeyDealerForm @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : WarningFrameLayout(context, attributeSet, defStyleAttr) {
    init {
        background = ContextCompat.getDrawable(context, DrawableRes.formBackground)
    }
}
