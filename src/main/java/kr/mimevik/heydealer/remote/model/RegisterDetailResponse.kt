/*
 * Wraps a registration car together with its progress messages, completion messages and the names
 * of the fields already filled in. toData turns all of it into a RegisterDetailEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.RegisterDetailEntity
import com.google.gson.annotations.SerializedName

data class RegisterDetailResponse(
    @SerializedName("car") val registerCar: RegisterCarResponse,
    @SerializedName("messages") val messages: List<MessageResponse>,
    @SerializedName("complete_messages") val completeMessages: List<MessageResponse>,
    @SerializedName("inputted_fields") val inputtedFields: List<String>
) : DataConvertible<RegisterDetailEntity> {

    /**
     * Both message lists are mapped one element at a time, in order; an empty list stays empty.
     * inputtedFields is passed as it is.
     */
    override fun toData(): RegisterDetailEntity {
        return RegisterDetailEntity(
            registerCar = registerCar.toData(),
            messages = messages.map { it.toData() },
            completeMessages = completeMessages.map { it.toData() },
            inputtedFields = inputtedFields
        )
    }

}
