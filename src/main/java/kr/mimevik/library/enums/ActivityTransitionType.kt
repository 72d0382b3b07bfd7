package kr.mimevik.library.enums

import androidx.annotation.AnimRes
import kr.mimevik.library.R

/**
 * How a screen enters and leaves: the pair played on open (the new screen in front, the old one
 * behind) and the pair played on finish. NONE plays no animation.
 */
enum class ActivityTransitionType(
    @AnimRes val showFrontAnimation: Int,
    @AnimRes val hideBackAnimation: Int,
    @AnimRes val returnBackAnimation: Int,
    @AnimRes val finishFrontAnimation: Int,
) {
    RIGHT_TO_LEFT(
        R.anim.ui_slide_in_right,
        R.anim.ui_slide_out_left,
        R.anim.ui_slide_in_left,
        R.anim.ui_slide_out_right,
    ),
    BOTTOM_UP(
        R.anim.ui_slide_in_bottom,
        R.anim.ui_stay,
        R.anim.ui_stay,
        R.anim.ui_slide_out_bottom,
    ),
    NONE(0, 0, 0, 0),
}
