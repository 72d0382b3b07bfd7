/*
 * Describes a booking with address, reserve time and status text, where driver and bank account
 * may be absent.
 */
package app.model4

import java.util.Date

data class Consignment(
    val address: String,
    val reserveAt: Date,
    val driver: Driver?,
    val statusDisplay: String,
    val accountNumber: String?,
    val accountBank: BankInfo?,
) {
    data class Driver(
        val name: String,
        val profileImageUrl: String,
    )
}
