/*
 * Car metadata levels from brand down to detail, read by Gson from the SerializedName strings.
 * Each constant also keeps the same string as fieldName. toData maps each constant to the
 * CarDetailLevelView of the same name, and CarDetailLevelView.toRemote maps it back.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.CarDetailLevelView
import com.google.gson.annotations.SerializedName

enum class CarMetaCategoryResponse(val fieldName: String) : DataConvertible<CarDetailLevelView> {

    @SerializedName("brand")
    BRAND("brand"),

    @SerializedName("model_group")
    MODEL_GROUP("model_group"),

    @SerializedName("model")
    MODEL("model"),

    @SerializedName("grade")
    GRADE("grade"),

    @SerializedName("detail")
    DETAIL("detail");

    override fun toData(): CarDetailLevelView = when (this) {
        BRAND -> CarDetailLevelView.BRAND
        MODEL_GROUP -> CarDetailLevelView.MODEL_GROUP
        MODEL -> CarDetailLevelView.MODEL
        GRADE -> CarDetailLevelView.GRADE
        DETAIL -> CarDetailLevelView.DETAIL
    }
}
