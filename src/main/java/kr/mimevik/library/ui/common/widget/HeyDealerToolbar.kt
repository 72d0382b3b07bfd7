/*
 * A Toolbar that reads its title color, content inset and navigation type from XML attributes when
 * it is built, then tints the navigation icon with that title color. The navigationType setter
 * turns type 1 into a back arrow and type 2 into a close icon. init runs setAttributes first and
 * then replaces a null title with an empty one.
 */
package kr.mimevik.library.ui.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import app.R

class HeyDealerToolbar(
    context: Context,
    attrs: AttributeSet?
) : Toolbar(context, attrs) {

    // 1: back arrow, 2: close icon
    var navigationType: Int? = null
        set(value) {
            field = value

            // Values other than 1 or 2, null included, keep the current icon and only store the
            // value.
            when (value) {
                1 -> {
                    this.setNavigationIcon(R.drawable.ic_arrow_back)
                }
                2 -> {
                    this.setNavigationIcon(R.drawable.ic_close)
                }
            }
        }

    private fun setAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeyDealerToolbar)
        val navigationTypedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HeyDealerNavigation)
        val titleColor = typedArray.getColor(
            R.styleable.HeyDealerToolbar_titleColor,
            ResourcesCompat.getColor(context.resources, R.color.text_color_400_D6D6D6, null)
        )
        setTitleTextColor(titleColor)

        // Unless the layout sets this inset, it is forced to 0, so the title starts right after
        // the navigation icon.
        if (typedArray.hasValue(R.styleable.HeyDealerToolbar_contentInsetStartWithNavigation).not()) {
            setContentInsetStartWithNavigation(0)
        }

        // The toolbar's own attribute wins. Otherwise the HeyDealerNavigation attribute is used,
        // and without either the default is 1, the back arrow.
        navigationType = if (typedArray.hasValue(R.styleable.HeyDealerToolbar_navigationType).not()) {
            navigationTypedArray.getInt(R.styleable.HeyDealerNavigation_navigationType, 1)
        } else {
            typedArray.getInt(R.styleable.HeyDealerToolbar_navigationType, 1)
        }
        // This runs after navigationType has set the icon, so the drawable chosen above is the one
        // that gets tinted.
        navigationIcon?.let {
            it.setTint(titleColor)
            navigationIcon = it
        }
        navigationTypedArray.recycle()
        typedArray.recycle()
    }

    init {
        setAttributes(attrs)
        title = if (title == null) "" else title
    }
}
