package kr.mimevik.heydealer.remote.model

import app.entity.RegisterDetailEntity
import io.DataConvertible
import ya.c_2

data class RegisterDetailResponse(
    @c_2("car") val registerCar: RegisterCarResponse,
    @c_2("messages") val messages: List<MessageResponse>,
    @c_2("complete_messages") val completeMessages: List<MessageResponse>,
    @c_2("inputted_fields") val inputtedFields: List<String>
) : DataConvertible<RegisterDetailEntity> {

    /**
     * Both message lists are mapped element by element in order, so an empty list stays empty.
     * inputtedFields is passed through unconverted.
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
