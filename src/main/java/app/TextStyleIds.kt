package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of the text appearance styles of the toolbar.
 */
object TextStyleIds {
    @JvmField
    val toolbarTitle = R.style.ToolbarTitle
    @JvmField
    val toolbarSubtitle = R.style.ToolbarSubtitle
}
