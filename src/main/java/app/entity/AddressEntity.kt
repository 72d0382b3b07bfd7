/*
 * Holds the three address strings and passes them, in the same order, into the domain Address.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Address

data class AddressEntity(
    private val numberAddress: String,
    private val roadAddress: String,
    private val rawAddress: String
) : ToDomainMapper<Address> {
    override fun toDomainModel(): Address {
        return Address(numberAddress, roadAddress, rawAddress)
    }
}
