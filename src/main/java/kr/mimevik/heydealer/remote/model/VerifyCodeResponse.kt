/*
 * Maps the verification code lifetime from the response into a VerifyCodeEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.VerifyCodeEntity
import kotlin.time.Duration.Companion.seconds
import com.google.gson.annotations.SerializedName

data class VerifyCodeResponse(
    @SerializedName("verification_code_valid_time") val validTime: Int,
) : DataConvertible<VerifyCodeEntity> {

    override fun toData(): VerifyCodeEntity {
        // The integer is read as seconds, so 180 becomes a three-minute Duration.
        return VerifyCodeEntity(validDuration = validTime.seconds)
    }
}
