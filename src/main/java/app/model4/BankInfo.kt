/*
 * A bank's display name, code and image URL, compared by value.
 */
package app.model4

data class BankInfo(
    val name: String,
    val code: String,
    val imageUrl: String
)
