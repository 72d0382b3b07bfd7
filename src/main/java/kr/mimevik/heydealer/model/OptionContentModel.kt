/*
 * Copies an accident option's name, texts and image URL into a Parcelable model that can be passed
 * through a Bundle or Intent.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import accident.OptionContent as OptionContentData

/**
 * Parcelize generates the Parcel read and write code from the constructor properties.
 */
@Parcelize
data class OptionContentModel(
    val optionName: String,
    val questionText: String?,
    val infoText: String?,
    val infoImageUrl: String?
) : Parcelable

fun OptionContentData.toPresentation() = OptionContentModel(
    optionName = optionName,
    questionText = questionText,
    infoText = infoText,
    infoImageUrl = infoImageUrl
)
