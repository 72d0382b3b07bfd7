@file:JvmName("CarMetaCategoryModelKt")

package kr.mimevik.heydealer.enums

import app.common.CarFilterLevel

fun CarFilterLevel.toPresentation(): CarMetaCategoryModel {
    return when (this) {
        CarFilterLevel.BRAND -> CarMetaCategoryModel.BRAND
        CarFilterLevel.MODEL_GROUP -> CarMetaCategoryModel.MODEL_GROUP
        CarFilterLevel.MODEL -> CarMetaCategoryModel.MODEL
        CarFilterLevel.GRADE -> CarMetaCategoryModel.GRADE
        CarFilterLevel.DETAIL -> CarMetaCategoryModel.DETAIL
    }
}
