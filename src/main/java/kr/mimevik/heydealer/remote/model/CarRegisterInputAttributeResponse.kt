package kr.mimevik.heydealer.remote.model

import app.entity.CarRegisterInputAttributeEntity
import io.DataConvertible
import kr.mimevik.heydealer.remote.enums.RegisterStepResponse
import ya.c_2

/**
 * This property is named step, but its key string is "field".
 */
data class CarRegisterInputAttributeResponse(
    @c_2("field")
    val step: RegisterStepResponse,
    @c_2("attribute")
    val attribute: AttributeResponse
): DataConvertible<CarRegisterInputAttributeEntity> {

    override fun toData() = CarRegisterInputAttributeEntity(step.toData(), attribute.toData())

    data class AttributeResponse(
        @c_2("autofocus")
        val autoFocus: Boolean,
        @c_2("default_text")
        val defaultText: String?,
        @c_2("guide_text")
        val guideText: String?,
        @c_2("guide_url")
        val guideUrl: String?,
        @c_2("placeholder")
        val placeholder: String?,
        @c_2("question_text")
        val questionText: String?
    ): DataConvertible<CarRegisterInputAttributeEntity.AttributeEntity> {

        // Five of these arguments are nullable Strings, so a swapped order still compiles; keep it
        // matching the AttributeEntity constructor.
        override fun toData() =
            CarRegisterInputAttributeEntity.AttributeEntity(autoFocus, defaultText, guideText, guideUrl, placeholder, questionText)
    }
}
