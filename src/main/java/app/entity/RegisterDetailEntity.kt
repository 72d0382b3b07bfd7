package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.entity2.toDomainModel
import app.model3.SellingStepView
import app.model4.RegisterDetail

data class RegisterDetailEntity(
    val registerCar: RegisterCarEntity,
    val messages: List<MessageEntity>,
    val completeMessages: List<MessageEntity>,
    val inputtedFields: List<String>,
) : ToDomainMapper<RegisterDetail> {
    override fun toDomainModel(): RegisterDetail {
        return RegisterDetail(
            registerCar.toDomainModel(),
            messages.toDomainList(),
            completeMessages.toDomainList(),
            inputtedFields.toDomainModel()
        )
    }
}
