/*
 * Holds a consignment's address, reservation time, status text, driver and account details, and
 * converts it into a domain Consignment, copying plain fields and converting the nested driver and
 * bank entities.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Consignment
import java.util.Date

data class ConsignmentEntity(
    val address: String,
    val reserveAt: Date,
    val driver: Driver?,
    val statusDisplay: String,
    val accountNumber: String?,
    val accountBank: BankEntity?
) : ToDomainMapper<Consignment> {

    data class Driver(
        val name: String,
        val profileImageUrl: String
    ) : ToDomainMapper<Consignment.Driver> {

        override fun toDomainModel(): Consignment.Driver {
            return Consignment.Driver(name, profileImageUrl)
        }
    }

    override fun toDomainModel(): Consignment {
        // Arguments are positional and must follow the Consignment constructor order; a null
        // driver or bank stays null.
        return Consignment(
            address,
            reserveAt,
            driver?.toDomainModel(),
            statusDisplay,
            accountNumber,
            accountBank?.toDomainModel()
        )
    }
}
