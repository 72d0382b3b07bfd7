/*
 * Sealed Parcelable choice with two cases, Text and Image, both exposing hashId so callers can
 * identify any choice without checking its case.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive without an else branch.
 */
sealed class QuestionChoiceModel(open val hashId: String) : Parcelable {

    @Parcelize
    data class Text(override val hashId: String, val text: String) : QuestionChoiceModel(hashId)

    @Parcelize
    data class Image(
        override val hashId: String,
        val imageUrl: String,
        val imageSelectedUrl: String
    ) : QuestionChoiceModel(hashId)
}
