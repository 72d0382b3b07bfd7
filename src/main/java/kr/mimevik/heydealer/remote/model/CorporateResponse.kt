package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.CorporateEntity
import com.google.gson.annotations.SerializedName

/**
 * 사업자 정보 응답
 *
 * @property name 업체명
 * @property address 업체 주소
 */
data class CorporateResponse(

    @SerializedName("name") val name: String,

    @SerializedName("address") val address: String

) : DataConvertible<CorporateEntity> {

    /**
     * Named arguments keep the two string fields, name and address, from being swapped.
     */
    override fun toData(): CorporateEntity =
        CorporateEntity(
            name = name,
            address = address
        )

}
