/*
 * Gives the app's colour ids the names the library code uses, as static fields read once on first
 * use; a few names hold the same id, so one colour edit can reach more than one name.
 */
package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of the colour ids the UI base, library views and bindings read.
 */
object TextColorIds {
    /**
     * There are three status bar colours (default, dark and plain), plus a separate one for photo
     * detail.
     */
    @JvmField
    val statusBarDefault = R.color.status_bar_default
    @JvmField
    val statusBarDark = R.color.status_bar_dark
    @JvmField
    val statusBar = R.color.status_bar
    @JvmField
    val photoDetailStatusBar = R.color.photo_detail_status_bar
    @JvmField
    val clickableText = R.color.clickable_text
    @JvmField
    val picker_text = R.color.picker_text
    /**
     * severeAccidentText and severeText both hold severe_accident_text.
     */
    @JvmField
    val severeAccidentText = R.color.severe_accident_text
    @JvmField
    val unconfirmedAccidentText = R.color.unconfirmed_accident_text
    @JvmField
    val accidentText = R.color.accident_text
    @JvmField
    val read_more_text = R.color.read_more_text
    @JvmField
    val defaultText = R.color.default_text
    /**
     * highlight maps to highlight_text_color and highlightText maps to highlight_text, so these
     * two names are different colours.
     */
    @JvmField
    val highlight = R.color.highlight_text_color
    @JvmField
    val highlightText = R.color.highlight_text
    @JvmField
    val normal = R.color.normal_text_color
    @JvmField
    val severeText = R.color.severe_accident_text
}
