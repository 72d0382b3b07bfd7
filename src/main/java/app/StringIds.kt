/*
 * Gives the app's string ids the names the library code uses, as static fields read once when the
 * object is first used; the picker's max-count message is reachable under two names.
 */
package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of the string ids the UI base, library views and bindings read.
 */
object StringIds {
    @JvmField
    val finishDialogTitle = R.string.finish_dialog_title
    @JvmField
    val finishDialogMessage = R.string.finish_dialog_message
    @JvmField
    val permissionDeniedMessage = R.string.permission_denied_message
    @JvmField
    val permissionRationaleMessage = R.string.permission_rationale_message
    /**
     * gallery__permission_genial_denied is the name callers use, and it maps to
     * gallery_permission_denied.
     */
    @JvmField
    val gallery__permission_genial_denied = R.string.gallery_permission_denied
    @JvmField
    val picker_title = R.string.picker_title
    @JvmField
    val picker_count_text_format = R.string.picker_count_text_format
    /**
     * picker_max_message and pickerMaxMessage hold the same id, so editing that one string changes
     * both names.
     */
    @JvmField
    val picker_max_message = R.string.picker_max_message
    @JvmField
    val pickerMaxMessage = R.string.picker_max_message
    @JvmField
    val read_more = R.string.read_more
    @JvmField
    val confirm = R.string.confirm
    /**
     * dateNotSelected is the text for an unset date; the names below it cover accidents to the
     * user's own car and to another car, and a warning title.
     */
    @JvmField
    val dateNotSelected = R.string.date_not_selected
    @JvmField
    val my_car_accident = R.string.my_car_accident
    @JvmField
    val other_car_accident = R.string.other_car_accident
    @JvmField
    val warningTitleContent = R.string.warning_title_content
}
