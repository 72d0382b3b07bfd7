/*
 * Pairs a selling step with the input settings for its question and maps both into
 * CarRegisterInputAttribute. The attribute half is handed to the nested AttributeEntity.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model3.SellingStepView
import app.model4.CarRegisterInputAttribute

data class CarRegisterInputAttributeEntity(
    private val step: SellingStepView,
    private val attribute: AttributeEntity,
) : ToDomainMapper<CarRegisterInputAttribute> {


    override fun toDomainModel(): CarRegisterInputAttribute = CarRegisterInputAttribute(
        step = step.toDomainModel(),
        attribute = attribute.toDomainModel(),
    )

    /**
     * Input settings for one question: only autoFocus is required, and all five text fields may be
     * null.
     */
    data class AttributeEntity(

        private val autoFocus: Boolean,
        private val defaultText: String?,
        private val guideText: String?,
        private val guideUrl: String?,
        private val placeholder: String?,
        private val questionText: String?,

        ) : ToDomainMapper<CarRegisterInputAttribute.Attribute> {


        // Copies every field one to one, so a null text field stays null in the domain Attribute.
        override fun toDomainModel(): CarRegisterInputAttribute.Attribute = CarRegisterInputAttribute.Attribute(
            autoFocus = autoFocus,
            defaultText = defaultText,
            guideText = guideText,
            guideUrl = guideUrl,
            placeholder = placeholder,
            questionText = questionText,
        )
    }
}
