/*
 * Holds a consignment and its optional driver for local use, and converts both back to
 * ConsignmentEntity types through toData.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.ConsignmentEntity
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson reads and writes these properties under the given snake_case keys, so renaming a property
 * leaves its JSON key unchanged.
 */
data class ConsignmentLocal(
    @SerializedName("address") val address: String,
    @SerializedName("reserve_at") val reserveAt: Date,
    @SerializedName("driver") val driver: Driver?,
    @SerializedName("status_display") val statusDisplay: String,
    @SerializedName("account_number") val accountNumber: String?,
    @SerializedName("account_bank") val accountBank: BankLocal?
) : DataConvertible<ConsignmentEntity> {
    data class Driver(
        @SerializedName("name") val name: String,
        @SerializedName("profile_image_url") val profileImageUrl: String
    ) : DataConvertible<ConsignmentEntity.Driver> {
        override fun toData(): ConsignmentEntity.Driver {
            return ConsignmentEntity.Driver(
                name,
                profileImageUrl
            )
        }
    }

    /**
     * The optional driver and bank stay null when absent, and arguments follow the entity
     * constructor order by position.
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
