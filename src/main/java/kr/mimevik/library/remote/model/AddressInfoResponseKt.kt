/*
 * Builds an AddressInfoResponse from an AddressInfoEntity, the reverse of
 * AddressInfoResponse.toData.
 */
package kr.mimevik.library.remote.model

import app.entity2.AddressInfoEntity

fun AddressInfoEntity.toRemote()  = AddressInfoResponse(
    address = address,
    rawAddress = rawAddress,
)
