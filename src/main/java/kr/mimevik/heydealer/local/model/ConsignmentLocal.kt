package kr.mimevik.heydealer.local.model

import app.entity.ConsignmentEntity
import json.ApiValue
import model.DataConvertible
import java.util.Date

data class ConsignmentLocal(
    @ApiValue("address") val address: String,
    @ApiValue("reserve_at") val reserveAt: Date,
    @ApiValue("driver") val driver: Driver?,
    @ApiValue("status_display") val statusDisplay: String,
    @ApiValue("account_number") val accountNumber: String?,
    @ApiValue("account_bank") val accountBank: BankLocal?
) : DataConvertible<ConsignmentEntity> {
    data class Driver(
        @ApiValue("name") val name: String,
        @ApiValue("profile_image_url") val profileImageUrl: String
    ) : DataConvertible<ConsignmentEntity.Driver> {
        override fun toData(): ConsignmentEntity.Driver {
            return ConsignmentEntity.Driver(
                name,
                profileImageUrl
            )
        }
    }

    /**
     * Arguments are positional in ConsignmentEntity order. A null driver or bank stays null.
     */
    override fun toData(): ConsignmentEntity {
        return ConsignmentEntity(
            address,
            reserveAt,
            driver?.toData(),
            statusDisplay,
            accountNumber,
            accountBank?.toData()
        )
    }
}
