/*
 * Maps an InduceRetryEntity to InduceRetryLocal, the inverse of InduceRetryLocal.toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.InduceRetryEntity

fun InduceRetryEntity.toLocal(): InduceRetryLocal {
    return InduceRetryLocal(
        title = this.title,
        content = this.content
    )
}
