package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of the style ids the UI base reads.
 */
object StyleIds {
    @JvmField
    val dialogTheme = R.style.DialogTheme
}
