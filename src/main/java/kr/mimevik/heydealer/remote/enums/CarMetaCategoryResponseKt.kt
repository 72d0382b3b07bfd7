/*
 * Reverses CarMetaCategoryResponse.toData, mapping each level to its same-named constant. A round
 * trip through both mappings returns the starting value, for example MODEL_GROUP stays
 * MODEL_GROUP.
 */
@file:JvmName("CarMetaCategoryResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.CarDetailLevelView

fun CarDetailLevelView.toRemote(): CarMetaCategoryResponse = when (this) {
    CarDetailLevelView.BRAND -> CarMetaCategoryResponse.BRAND
    CarDetailLevelView.MODEL_GROUP -> CarMetaCategoryResponse.MODEL_GROUP
    CarDetailLevelView.MODEL -> CarMetaCategoryResponse.MODEL
    CarDetailLevelView.GRADE -> CarMetaCategoryResponse.GRADE
    CarDetailLevelView.DETAIL -> CarMetaCategoryResponse.DETAIL
}
