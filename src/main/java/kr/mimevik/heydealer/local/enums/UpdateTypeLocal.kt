package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.DocumentRequirementView
import serialization.ApiValue

/**
 * Mirrors DocumentRequirementView one-to-one; NONE is a real value here, not an absence.
 */
enum class UpdateTypeLocal : DataConvertible<DocumentRequirementView> {
    @ApiValue("required") REQUIRED,
    @ApiValue("recommended") RECOMMENDED,
    @ApiValue("none") NONE;

    override fun toData(): DocumentRequirementView = when (this) {
        REQUIRED -> DocumentRequirementView.REQUIRED
        RECOMMENDED -> DocumentRequirementView.RECOMMENDED
        NONE -> DocumentRequirementView.NONE
    }
}
