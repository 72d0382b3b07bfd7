/*
 * Carries a bank's name, code and image URL and copies them unchanged, in that order, into a
 * domain BankInfo.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.BankInfo

data class BankEntity(
    val name: String,
    val code: String,
    val imageUrl: String
) : ToDomainMapper<BankInfo> {

    override fun toDomainModel(): BankInfo {
        return BankInfo(
            name, code, imageUrl
        )
    }
}
