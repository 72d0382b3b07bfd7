package kr.mimevik.heydealer.enums

import app.common.Grade

fun Grade.toPresentation(): PriceFilterMileageTypeModel {
    return when(this) {
        Grade.A -> PriceFilterMileageTypeModel.A
        Grade.B -> PriceFilterMileageTypeModel.B
        Grade.C -> PriceFilterMileageTypeModel.C
    }
}
