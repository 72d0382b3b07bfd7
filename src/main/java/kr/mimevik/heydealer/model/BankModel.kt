/*
 * Parcelable holder for a bank's name, code and image URL.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankModel(
    val name: String,
    val code: String,
    val imageUrl: String,
) : Parcelable
