/*
 * Parcelable snapshot of one car registration: the car, two message lists, and the names of fields
 * already filled in.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterDetailModel(
    val registerCar: RegisterCarModel,
    val messages: List<MessageModel>,
    val completeMessages: List<MessageModel>,
    val inputtedFields: List<String>
) : Parcelable
