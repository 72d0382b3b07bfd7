/*
 * Describes each splash variant by the resources it draws: a background color, plus an optional
 * gif, title image and still image, with null where a variant has no such resource. The constants
 * fall into two groups. PLATE through REDUCTION_REVIEW use a colored background, a gif and a title
 * image, with no still image. The MODEL variants use a transparent background, no gif and a still
 * image.
 */
package kr.mimevik.heydealer.enums

import kr.mimevik.heydealer.R

/**
 * backgroundColorResId holds a color resource and the other three hold drawable resources, as the
 * R.color and R.drawable references show.
 */
enum class SplashTypeModel(
    val backgroundColorResId: Int,
    val gifResId: Int?,
    val titleImageResId: Int?,
    val imageResId: Int?,
) {
    PLATE(
        backgroundColorResId = R.color.navy_2,
        gifResId = R.drawable.gif_splash_plate,
        titleImageResId = R.drawable.img_splash_title_plate,
        imageResId = null,
    ),
    AUCTION(
        backgroundColorResId = R.color.blue,
        gifResId = R.drawable.gif_splash_auction,
        titleImageResId = R.drawable.img_splash_title_auction,
        imageResId = null,
    ),
    CUSTOMER_PROTECTION(
        backgroundColorResId = R.color.blue,
        gifResId = R.drawable.gif_splash_customer_protection,
        titleImageResId = R.drawable.img_splash_title_customer_protection,
        imageResId = null,
    ),
    REDUCTION_REVIEW(
        backgroundColorResId = R.color.blue,
        gifResId = R.drawable.gif_splash_customer_reduction_review,
        titleImageResId = R.drawable.img_splash_title_reduction_review,
        imageResId = null,
    ),
    /**
     * MODEL_HS is the only model variant with a title image. MODEL_2 to MODEL_4 set only
     * imageResId, so code reading them must handle a null titleImageResId and a null gifResId.
     */
    MODEL_HS(
        backgroundColorResId = R.color.transparent,
        gifResId = null,
        titleImageResId = R.drawable.img_splash_title_hs,
        imageResId = R.drawable.img_splash_model_hs,
    ),
    MODEL_2(
        backgroundColorResId = R.color.transparent,
        gifResId = null,
        titleImageResId = null,
        imageResId = R.drawable.img_splash_model_2,
    ),
    MODEL_3(
        backgroundColorResId = R.color.transparent,
        gifResId = null,
        titleImageResId = null,
        imageResId = R.drawable.img_splash_model_3,
    ),
    MODEL_4(
        backgroundColorResId = R.color.transparent,
        gifResId = null,
        titleImageResId = null,
        imageResId = R.drawable.img_splash_model_4,
    )
}
