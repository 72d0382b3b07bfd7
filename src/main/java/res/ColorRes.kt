package res

import kr.mimevik.design.R

/**
 * Colour ids of the design library.
 */
object ColorRes {
    val thumbnailStroke = R.color.design_thumbnail_stroke
}
