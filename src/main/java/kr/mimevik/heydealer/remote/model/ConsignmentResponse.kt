/*
 * Maps the consignment JSON from the server into a ConsignmentEntity, using the Gson
 * SerializedName keys, and holds a nested Driver that maps its own fields. toData passes each
 * field straight through. It converts the optional driver and bank objects only when they are
 * present, so a missing driver or account bank becomes null in the entity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ConsignmentEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * 탁송 정보 응답
 *
 * @property address 주소
 * @property reserveAt 탁송 예약 일시
 * @property driver 탁송 드라이버
 * @property statusDisplay 탁송 상태 표시
 * @property accountNumber 계좌번호
 * @property accountBank 계좌 은행
 */
data class ConsignmentResponse(

    @SerializedName("address") val address: String,

    @SerializedName("reserve_at") val reserveAt: Date,

    @SerializedName("driver") val driver: Driver?,

    @SerializedName("status_display") val statusDisplay: String,

    @SerializedName("account_number") val accountNumber: String?,

    @SerializedName("account_bank") val accountBank: BankResponse?,

    ) : DataConvertible<ConsignmentEntity> {

    /**
     * Holds the "driver" JSON object. Its toData is reached only through the parent's safe call,
     * so it runs only when a driver is present.
     */
    data class Driver(

        @SerializedName("name") val name: String,

        @SerializedName("profile_image_url") val profileImageUrl: String

    ) : DataConvertible<ConsignmentEntity.Driver> {

        /**
         * Arguments are positional, so their order must match ConsignmentEntity.Driver's
         * constructor: name first, then profile image url.
         */
        override fun toData(): ConsignmentEntity.Driver =
            ConsignmentEntity.Driver(
                name,
                profileImageUrl
            )

    }

    /**
     * Named arguments keep this mapping independent of the parameter order. The driver and account
     * bank use ?. so a null value yields null instead of calling toData.
     */
    override fun toData(): ConsignmentEntity =
        ConsignmentEntity(
            address = address,
            reserveAt = reserveAt,
            driver = driver?.toData(),
            statusDisplay = statusDisplay,
            accountNumber = accountNumber,
            accountBank = accountBank?.toData()
        )

}
