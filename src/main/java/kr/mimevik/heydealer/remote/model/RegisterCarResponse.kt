/*
 * Holds a registered car's response: its hash id plus detail, register, etc and status parts.
 * toData turns it into a RegisterCarEntity by converting each part with its own toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.RegisterCarEntity
import kr.mimevik.heydealer.remote.enums.CarStatusResponse
import com.google.gson.annotations.SerializedName

data class RegisterCarResponse(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("detail") val detail: RegisterCarDetailResponse,
    @SerializedName("register") val register: CarRegisterResponse,
    @SerializedName("etc") val etc: RegisterCarEtcResponse,
    @SerializedName("status") val status: CarStatusResponse
) : DataConvertible<RegisterCarEntity> {

    /**
     * Named arguments tie each field to its entity parameter whatever their order. Only hashId is
     * copied without conversion.
     */
    override fun toData(): RegisterCarEntity {
        return RegisterCarEntity(
            hashId = hashId,
            detail = detail.toData(),
            register = register.toData(),
            etc = etc.toData(),
            status = status.toData()
        )
    }

}
