/*
 * Converts a reduction both ways between local model and app entity; content and the nullable
 * price are copied as is, so a null price stays null.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.ReductionEntity

data class ReductionLocal(
    val content: String,
    val price: Int?
) : DataConvertible<ReductionEntity> {
    override fun toData(): ReductionEntity {
        return ReductionEntity(content, price)
    }
}

fun ReductionEntity.toLocal(): ReductionLocal {
    return ReductionLocal(content, price)
}
