package kr.mimevik.heydealer.model

import domain.MainSubAddress

/**
 * Copies all three address fields unchanged.
 */
fun MainSubAddress.toPresentation(): MainSubAddressModel {
    return MainSubAddressModel(
        mainAddress = this.mainAddress,
        subAddress = this.subAddress,
        rawAddress = this.rawAddress
    )
}
