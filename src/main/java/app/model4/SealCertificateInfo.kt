/*
 * The holder name, identity number and address of a seal certificate.
 */
package app.model4

data class SealCertificateInfo(
    val name: String,
    val identityNumber: String,
    val address: String,
)
