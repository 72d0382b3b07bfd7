/*
 * Carries an address and its raw form, copied unchanged into the domain AddressInfo.
 */
package app.entity2

import accident.AddressInfo

data class AddressInfoEntity(val address: String,
    val rawAddress: String,
) : ToDomainMapper<AddressInfo> {
    override fun toDomainModel() = AddressInfo(
        address = address,
        rawAddress = rawAddress,
    )
}
