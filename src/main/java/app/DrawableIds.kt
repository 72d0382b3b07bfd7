/*
 * Gives names to the app's drawable ids for rating bar stars, the gallery picker, up and down
 * arrows, active and inactive icons, and default and loaded backgrounds; each name is read once,
 * when the object is first used.
 */
package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of the drawable ids the UI base, library views and bindings read.
 */
object DrawableIds {
    @JvmField
    val starBackground = R.drawable.ui_star_background
    @JvmField
    val starProgress = R.drawable.ui_star_progress
    @JvmField
    val ratingBarLayers = R.drawable.ui_rating_bar_layers
    @JvmField
    val picker_back_icon = R.drawable.picker_back_icon
    @JvmField
    val picker_camera_icon = R.drawable.picker_camera_icon
    @JvmField
    val picker_button_background = R.drawable.picker_button_background
    @JvmField
    val ic_arrow_up = R.drawable.ic_arrow_up
    @JvmField
    val ic_arrow_down = R.drawable.ic_arrow_down
    /**
     * The active and inactive icons are two separate drawables, so a caller picks one for each
     * state.
     */
    @JvmField
    val iconActive = R.drawable.ui_icon_active
    @JvmField
    val iconInactive = R.drawable.ui_icon_inactive
    @JvmField
    val defaultBackground = R.drawable.ui_default_background
    @JvmField
    val loadedBackground = R.drawable.ui_loaded_background
}
