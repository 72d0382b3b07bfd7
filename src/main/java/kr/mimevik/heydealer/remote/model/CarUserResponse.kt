package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.CarUserEntity
import com.google.gson.annotations.SerializedName

/**
 * 차량 주인 응답
 *
 * @property hashId 차량 주인 해시 아이디
 *
 */
data class CarUserResponse(

    @SerializedName("hash_id") val hashId: String

) : DataConvertible<CarUserEntity> {

    /**
     * Passes the hash id through unchanged; the entity holds nothing else.
     */
    override fun toData(): CarUserEntity =
        CarUserEntity(hashId)

}
