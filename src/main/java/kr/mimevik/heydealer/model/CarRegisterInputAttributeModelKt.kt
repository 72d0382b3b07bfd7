/*
 * Converts CarRegisterInputAttribute into its parcelable model: the step goes through the imported
 * enum mapping, and the attribute goes through a file-private mapper.
 */
@file:JvmName("CarRegisterInputAttributeModelKt")

package kr.mimevik.heydealer.model

import app.model4.CarRegisterInputAttribute
import kr.mimevik.heydealer.enums.toPresentation

/**
 * Reached only through the converter below; nullable texts are copied as they are, so a null stays
 * null.
 */
private fun CarRegisterInputAttribute.Attribute.toPresentation(): CarRegisterInputAttributeModel.Attribute {
    return CarRegisterInputAttributeModel.Attribute(
        autoFocus = this.autoFocus,
        defaultText = this.defaultText,
        guideText = this.guideText,
        guideUrl = this.guideUrl,
        placeholder = this.placeholder,
        questionText = this.questionText
    )
}

fun CarRegisterInputAttribute.toPresentation(): CarRegisterInputAttributeModel {
    return CarRegisterInputAttributeModel(
        step = this.step.toPresentation(),
        attribute = this.attribute.toPresentation()
    )
}
