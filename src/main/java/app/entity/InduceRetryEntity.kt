/*
 * Wraps a title and content and copies them unchanged into the InduceRetry domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.InduceRetry

data class InduceRetryEntity(
    val title: String,
    val content: String
    ):ToDomainMapper<InduceRetry>{
    override fun toDomainModel(): InduceRetry=InduceRetry(
        title=title, content=content)
}
