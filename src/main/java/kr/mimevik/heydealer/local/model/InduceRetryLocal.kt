/*
 * Holds a title and content pair that converts back to InduceRetryEntity through toData.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.InduceRetryEntity

data class InduceRetryLocal(
    val title: String,
    val content: String
) : DataConvertible<InduceRetryEntity> {
    override fun toData(): InduceRetryEntity {
        // These arguments are positional, so their order must match InduceRetryEntity's
        // constructor.
        return InduceRetryEntity(
            title,
            content
        )
    }
}
