package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.CarDetailLevelView
import serialization.ApiValue

enum class CarMetaCategoryResponse(val fieldName: String) : DataConvertible<CarDetailLevelView> {

    @ApiValue("brand")
    BRAND("brand"),

    @ApiValue("model_group")
    MODEL_GROUP("model_group"),

    @ApiValue("model")
    MODEL("model"),

    @ApiValue("grade")
    GRADE("grade"),

    @ApiValue("detail")
    DETAIL("detail");

    override fun toData(): CarDetailLevelView = when (this) {
        BRAND -> CarDetailLevelView.BRAND
        MODEL_GROUP -> CarDetailLevelView.MODEL_GROUP
        MODEL -> CarDetailLevelView.MODEL
        GRADE -> CarDetailLevelView.GRADE
        DETAIL -> CarDetailLevelView.DETAIL
    }
}
