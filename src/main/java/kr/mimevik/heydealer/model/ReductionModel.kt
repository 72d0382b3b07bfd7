/*
 * Parcelable pair of description text and a price that may be null.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReductionModel(
    val content: String,
    val price: Int?,
) : Parcelable
