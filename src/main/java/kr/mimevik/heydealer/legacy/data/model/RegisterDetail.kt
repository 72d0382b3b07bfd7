/*
 * Gson model of registration details: a nullable car, two message lists and optional inputted
 * field names.
 */
package kr.mimevik.heydealer.legacy.data.model

import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.model.RegisterCarModel
import kr.mimevik.heydealer.remote.model.RegisterCarResponse

data class RegisterDetail (
        @SerializedName("car")
        val carResponse: RegisterCarResponse?,
        @SerializedName("messages")
        val messages: List<Message>,
        @SerializedName("complete_messages")
        val completeMessages: List<Message>,
        @SerializedName("inputted_fields")
        val inputtedFields: List<String>?
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it; it starts null.
     */
    var carModel: RegisterCarModel? = null
}
