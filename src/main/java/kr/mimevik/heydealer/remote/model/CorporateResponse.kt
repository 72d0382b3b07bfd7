package kr.mimevik.heydealer.remote.model

import app.entity.CorporateEntity
import io.DataConvertible
import ya.c_2

/**
 * 사업자 정보 응답
 *
 * @property name 업체명
 * @property address 업체 주소
 */
data class CorporateResponse(

    @c_2("name") val name: String,

    @c_2("address") val address: String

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
