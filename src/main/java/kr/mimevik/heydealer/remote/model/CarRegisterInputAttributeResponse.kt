/*
 * Maps a server description of one registration input field into an entity. The JSON "field" key
 * picks the registration step, and "attribute" holds how that input is presented. Calling toData
 * on the root converts both parts together.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.CarRegisterInputAttributeEntity
import kr.mimevik.heydealer.remote.enums.RegisterStepResponse
import com.google.gson.annotations.SerializedName

/**
 * The property is named step, but Gson reads it from the "field" key.
 */
data class CarRegisterInputAttributeResponse(
    @SerializedName("field")
    val step: RegisterStepResponse,
    @SerializedName("attribute")
    val attribute: AttributeResponse
): DataConvertible<CarRegisterInputAttributeEntity> {

    /**
     * Both parts are non-null, so each is converted by its own toData with no null handling.
     */
    override fun toData() = CarRegisterInputAttributeEntity(step.toData(), attribute.toData())

    /**
     * Only autofocus is a required Boolean; the five text attributes may be null and are copied
     * through unchanged.
     */
    data class AttributeResponse(
        @SerializedName("autofocus")
        val autoFocus: Boolean,
        @SerializedName("default_text")
        val defaultText: String?,
        @SerializedName("guide_text")
        val guideText: String?,
        @SerializedName("guide_url")
        val guideUrl: String?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("question_text")
        val questionText: String?
    ): DataConvertible<CarRegisterInputAttributeEntity.AttributeEntity> {

        // The constructor arguments are positional, so their order must stay in step with the
        // entity's parameter list.
        override fun toData() =
            CarRegisterInputAttributeEntity.AttributeEntity(autoFocus, defaultText, guideText, guideUrl, placeholder, questionText)
    }
}
