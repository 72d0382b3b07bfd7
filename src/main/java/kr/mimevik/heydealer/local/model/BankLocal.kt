/*
 * Maps bank records between the local model and BankEntity, in both directions.
 */
package kr.mimevik.heydealer.local.model

import app.entity.BankEntity
import app.model.DataConvertible

data class BankLocal(val code: String, val name: String, val imageUrl: String) : DataConvertible<BankEntity> {
    /**
     * Arguments go name first, then code, which is the reverse of this class's field order.
     */
    override fun toData() = BankEntity(name, code, imageUrl)
}

fun BankEntity.toLocal(): BankLocal = BankLocal(code, name, imageUrl)
