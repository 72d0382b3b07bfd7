package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of the dimension ids the UI base reads.
 */
object DimenIds {
    @JvmField
    val dialogHorizontalMargin = R.dimen.dialog_horizontal_margin
    @JvmField
    val dialogVerticalMargin = R.dimen.dialog_vertical_margin
    @JvmField
    val default_corner_radius = R.dimen.default_corner_radius
}
