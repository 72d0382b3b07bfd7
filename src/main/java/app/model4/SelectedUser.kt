/*
 * Pairs optional seal certificate info with the dealer's car category.
 */
package app.model4

import app.common.CarCategory

data class SelectedUser(
    val sealCertificateInfo: SealCertificateInfo?,
    val dealerCategory: CarCategory
)
