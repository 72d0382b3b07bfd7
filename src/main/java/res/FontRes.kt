package res

import kr.mimevik.design.R

/**
 * Font ids of the design library, one per FontWeight.
 */
object FontRes {
    val light = R.font.gothic_light
    val regular = R.font.gothic_regular
    val bold = R.font.gothic_bold
}
