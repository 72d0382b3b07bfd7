/*
 * Reads available_time as a Kotlin Duration and passes it unchanged to VerifyCode as its validity
 * period.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.VerifyCode
import com.google.gson.annotations.SerializedName
import kotlin.time.Duration

data class VerifyCodeEntity(
    @SerializedName("available_time")
    val validDuration: Duration,
) : ToDomainMapper<VerifyCode> {
    override fun toDomainModel() = VerifyCode(
        validDuration = validDuration
    )
}
