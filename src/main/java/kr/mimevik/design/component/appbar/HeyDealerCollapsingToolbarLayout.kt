/*
 * Extends the Material collapsing toolbar so that layout XML can set expanded and collapsed title
 * text appearances through custom attributes. The init block reads both resource ids and treats -1
 * as unset. It applies them at once if the view is already attached; otherwise it hands them to a
 * one-shot attach listener. Nothing is applied in the layout editor preview.
 */
package kr.mimevik.design.component.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import res.AttrRes
import res.StyleableRes

class HeyDealerCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrRes.collapsingToolbarLayoutDefaultStyle,
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    init {
        // Passing 0 for defStyleAttr and defStyleRes means the default style given to the
        // constructor does not supply these two attributes.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.HeyDealerCollapsingToolbarLayout, 0, 0)

        val expandedTitleTextAppearanceRes =
            typedArray.getResourceId(StyleableRes.HeyDealerCollapsingToolbarLayout_expandedTitleTextAppearance, -1)
        val collapsedTitleTextAppearanceRes =
            typedArray.getResourceId(StyleableRes.HeyDealerCollapsingToolbarLayout_collapsedTitleTextAppearance, -1)

        if (!isInEditMode) {
            if (ViewCompat.isAttachedToWindow(this)) {
                if (expandedTitleTextAppearanceRes != -1) {
                    setExpandedTitleTextAppearance(expandedTitleTextAppearanceRes)
                }

                if (collapsedTitleTextAppearanceRes != -1) {
                    setCollapsedTitleTextAppearance(collapsedTitleTextAppearanceRes)
                }
            } else {
                // apply the title appearances once the view gets attached
                addOnAttachStateChangeListener(
                    AttachStateListener(
                        target = this,
                        expandedTitleTextAppearanceRes = expandedTitleTextAppearanceRes,
                        collapsedTitleTextAppearanceRes = collapsedTitleTextAppearanceRes,
                        toolbar = this,
                    ),
                )
            }
        }

        // Both ids were already copied into local values, so the listener does not depend on the
        // typed array after it is recycled.
        typedArray.recycle()
    }

    /**
     * Carries the two ids to apply later. When it is created above, target and toolbar are the
     * same view, so removing the listener and applying the appearances affect one layout.
     */
    private class AttachStateListener(
        private val target: View,
        private val expandedTitleTextAppearanceRes: Int,
        private val collapsedTitleTextAppearanceRes: Int,
        private val toolbar: HeyDealerCollapsingToolbarLayout,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removes itself first so the appearances are set only on the first attach, and not
            // again after each detach and reattach.
            target.removeOnAttachStateChangeListener(this)

            if (expandedTitleTextAppearanceRes != -1) {
                toolbar.setExpandedTitleTextAppearance(expandedTitleTextAppearanceRes)
            }

            if (collapsedTitleTextAppearanceRes != -1) {
                toolbar.setCollapsedTitleTextAppearance(collapsedTitleTextAppearanceRes)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }
}
