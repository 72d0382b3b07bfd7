package app.selrenix.popup

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes

/**
 * Resources of the repair-type popup a part's icon opens: its layout, its offsets from the icon
 * and the size of its arrow (RepairTypePopup reads them as topOffsetResId, startOffsetResId,
 * arrowWidthResId and arrowHeightResId).
 */
data class SelreNixPart(
    @LayoutRes val layoutId: Int,
    @DimenRes val topMargin: Int,
    @DimenRes val leftMargin: Int,
    @DimenRes val widthId: Int,
    @DimenRes val heightId: Int,
)
