/*
 * Converts a domain SelectedUser into SelectedUserModel. A null seal certificate stays null, and
 * the dealer category is always converted.
 */
@file:JvmName("SelectedUserModelKt")

package kr.mimevik.heydealer.model

import app.model4.SelectedUser
import kr.mimevik.heydealer.enums.toPresentation

fun SelectedUser.toPresentation(): SelectedUserModel {
    return SelectedUserModel(
        sealCertificateInfo = this.sealCertificateInfo?.toPresentation(),
        dealerCategory = this.dealerCategory.toPresentation()
    )
}
