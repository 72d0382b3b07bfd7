/*
 * Builds the entity from a domain AddressInfo, copying both fields unchanged.
 */
package app.entity2

import accident.AddressInfo

fun AddressInfo.toAddressInfoEntity() = AddressInfoEntity(address = address,
    rawAddress = rawAddress)
