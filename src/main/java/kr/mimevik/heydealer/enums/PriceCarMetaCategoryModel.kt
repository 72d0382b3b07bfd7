/*
 * Steps for picking a car's meta data, from brand down to grade, each with a title string.
 */
package kr.mimevik.heydealer.enums

import androidx.annotation.StringRes
import kr.mimevik.heydealer.R

enum class PriceCarMetaCategoryModel(@StringRes val titleRes: Int) {
    BRAND(R.string.price_car_meta_title_brand),
    MODEL_GROUP(R.string.price_car_meta_title_model_group),
    MODEL(R.string.price_car_meta_title_model),
    GRADE(R.string.price_car_meta_title_grade);

    /**
     * Walks the order BRAND, MODEL_GROUP, MODEL, GRADE. It returns null past GRADE and prevStep
     * returns null before BRAND, so null marks either end.
     */
    fun nextStep(): PriceCarMetaCategoryModel? {
        return when(this) {
            BRAND -> MODEL_GROUP
            MODEL_GROUP -> MODEL
            MODEL -> GRADE
            GRADE -> null
        }
    }

    fun prevStep(): PriceCarMetaCategoryModel? {
        return when(this) {
            BRAND -> null
            MODEL_GROUP -> BRAND
            MODEL -> MODEL_GROUP
            GRADE -> MODEL
        }
    }
}
