package kr.mimevik.heydealer.remote.model

import app.entity.RegisterCarEntity
import io.DataConvertible
import kr.mimevik.heydealer.remote.enums.CarStatusResponse
import ya.c_2

data class RegisterCarResponse(
    @c_2("hash_id") val hashId: String,
    @c_2("detail") val detail: RegisterCarDetailResponse,
    @c_2("register") val register: CarRegisterResponse,
    @c_2("etc") val etc: RegisterCarEtcResponse,
    @c_2("status") val status: CarStatusResponse
) : DataConvertible<RegisterCarEntity> {

    /**
     * hashId is the only field passed through as is. Every nested part, status included, goes
     * through its own toData.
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
