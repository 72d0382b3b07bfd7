/*
 * Gathers drawable ids from the design library's R in one object, so callers need not import that
 * R.
 */
package res

import kr.mimevik.design.R

/**
 * Drawable ids of the design library.
 */
object DrawableRes {
    val formBackground = R.drawable.design_form_background
    val selectFormBackground = R.drawable.design_select_form_background
    val checkbox_indicator = R.drawable.design_checkbox_indicator
    val placeholder = R.drawable.design_placeholder
}
