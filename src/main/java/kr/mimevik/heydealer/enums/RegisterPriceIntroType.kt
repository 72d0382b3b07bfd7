/*
 * Pairs each intro variant with title and description string resources and an image drawable. The
 * two constants differ only in which resources they point to.
 */
package kr.mimevik.heydealer.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kr.mimevik.heydealer.R

/**
 * All three fields hold resource IDs, not content, so they must be resolved through Android
 * resources before display.
 */
enum class RegisterPriceIntroType(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @DrawableRes val imageResId: Int,
) {
    BID(
        titleResId = R.string.register_price_intro_title_bid,
        descriptionResId = R.string.register_price_intro_description_bid,
        imageResId = R.drawable.gif_register_price_intro_bid,
    ),
    REDUCTION(
        titleResId = R.string.register_price_intro_title_reduction,
        descriptionResId = R.string.register_price_intro_description_reduction,
        imageResId = R.drawable.gif_register_price_intro_reduction
    ),
    ;
}
