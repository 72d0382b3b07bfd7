package kr.mimevik.heydealer.remote.model

import app.entity.ZeroReviewInfoEntity
import io.DataConvertible
import ya.c_2

data class ZeroReviewInfoResponse(
    @c_2("title") val title: String,
    @c_2("results") val reviews: List<ZeroReviewResponse>,
) : DataConvertible<ZeroReviewInfoEntity> {

    override fun toData(): ZeroReviewInfoEntity {
        return ZeroReviewInfoEntity(
            title = title,
            reviews = reviews.map { it.toData() },
        )
    }
}
