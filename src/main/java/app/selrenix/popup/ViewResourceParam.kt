/*
 * Sizes and drawable resource ids that SelreNixSelectView receives through the viewResParam
 * binding attribute.
 */
package app.selrenix.popup

import androidx.annotation.DrawableRes

data class ViewResourceParam(
    val imgWidthDp: Float,
    val iconRadius: Int,
    @DrawableRes val weldIconResId: Int,
    @DrawableRes val exchangeIconResId: Int,
    @DrawableRes val noneIconResId: Int
)
