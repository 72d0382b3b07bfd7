/*
 * Parcelable holder of a review reply's author image URL, display name and content.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewReplyModel(
    val authorImageUrl: String,
    val authorDisplay: String,
    val content: String,
) : Parcelable
