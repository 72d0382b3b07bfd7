/*
 * Copies an Address's main, sub and raw strings into a MainSubAddressModel without change.
 */
package kr.mimevik.heydealer.model

import app.model4.Address

fun Address.toPresentation(): MainSubAddressModel {
    return MainSubAddressModel(
        mainAddress = this.mainAddress,
        subAddress = this.subAddress,
        rawAddress = this.rawAddress
    )
}
