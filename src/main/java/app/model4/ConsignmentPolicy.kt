/*
 * Carries a required flag plus note text for address and account number.
 */
package app.model4

data class ConsignmentPolicy(
    val isRequired: Boolean,
    val addressNote: String,
    val accountNumberNote: String,
)
