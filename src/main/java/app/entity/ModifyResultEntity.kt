/*
 * Wraps an optional dialog message and passes it, null included, into a domain ModifyResult.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.ModifyResult

data class ModifyResultEntity(
    val dialogMessage: String?
) : ToDomainMapper<ModifyResult> {
    override fun toDomainModel(): ModifyResult {
        return ModifyResult(dialogMessage)
    }
}
