package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model3.ChecklistItemView
import app.model3.SellingStepView
import app.model4.CarRegister

data class CarRegisterEntity

constructor(

    private val inputAttributeInfo: List<CarRegisterInputAttributeEntity>,
    private val matchingCarMeta: CarRegisterCarMetaEntity?,
    private val messageData: CarRegisterMessageDataEntity,
    private val missingFields: List<SellingStepView> ,
    private val step: CarRegisterStepEntity,
    private val carInfoSections: List<CarInfoSectionEntity>?,
    private val priceStep: ChecklistItemView?,
    private val isEtc: Boolean,
    private val isCompleted: Boolean,
    private val isStarted: Boolean,

    ) : ToDomainMapper<CarRegister> {

    // A null matchingCarMeta, carInfoSections or priceStep stays null in the result because of the
    // safe calls. The other fields are non-null, so they are always converted.
    override fun toDomainModel(): CarRegister = CarRegister(
        inputAttributeInfo = inputAttributeInfo.toDomainList(),
        matchingCarMeta = matchingCarMeta?.toDomainModel(),
        messageData = messageData.toDomainModel(),
        missingFields = missingFields.toDomainList(),
        step = step.toDomainModel(),
        carInfoSections = carInfoSections?.toDomainList(),
        priceStep = priceStep?.toDomainModel(),
        isEtc = isEtc,
        isCompleted = isCompleted,
        isStarted = isStarted,
    )
}
