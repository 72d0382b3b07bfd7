/*
 * Maps a domain SelfReview to the UI's PhotoReviewModel.
 */
package kr.mimevik.heydealer.model

import app.model4.SelfReview
import app.util2.ErrorHandler

fun SelfReview.toPhotoReviewPresentation(): PhotoReviewModel {
    // A missing image URL is passed to ErrorHandler rather than thrown, so a model is still
    // returned.
    val imageUrl = imageUrl ?: run {
        ErrorHandler.handleError(
            IllegalArgumentException("[존재할 수 없는 case]" + ("후기사진의 이미지 주소가 비어 있을 수 없음: " + this))
        )
        ""
    }
    return PhotoReviewModel(
        imageUrl, createdAtDisplay, carImageUrl, title, rating, content
    )
}
