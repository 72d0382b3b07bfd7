/*
 * Holds a title and content pair that toData copies into an InduceRetryEntity. Gson matches the
 * JSON keys by property name.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.InduceRetryEntity

data class InduceRetryResponse(
    val title: String,
    val content: String
) : DataConvertible<InduceRetryEntity> {

    override fun toData(): InduceRetryEntity {
        return InduceRetryEntity(
            title = title,
            content = content
        )
    }
}
