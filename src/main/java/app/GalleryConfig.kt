package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of the animations the gallery picker plays when it opens and closes.
 */
object GalleryConfig {
    @JvmField
    val picker_start_enter = R.anim.ui_slide_in_right
    @JvmField
    val picker_hold = R.anim.ui_stay
    @JvmField
    val picker_finish_exit = R.anim.ui_slide_out_right
}
