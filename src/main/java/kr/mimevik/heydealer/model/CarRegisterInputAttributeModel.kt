/*
 * Parcelable model pairing a registration step with its input settings: an autofocus flag and
 * optional default, guide, placeholder and question texts.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.enums.RegisterStepModel

@Parcelize
data class CarRegisterInputAttributeModel(
    val step: RegisterStepModel,
    val attribute: Attribute
): Parcelable {

    /**
     * Every text field may be null.
     */
    @Parcelize
    data class Attribute(
        val autoFocus: Boolean,
        val defaultText: String?,
        val guideText: String?,
        val guideUrl: String?,
        val placeholder: String?,
        val questionText: String?
    ): Parcelable
}
