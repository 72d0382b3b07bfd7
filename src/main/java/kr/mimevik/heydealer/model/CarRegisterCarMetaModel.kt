/*
 * Parcelable pair of a hashId and a name for a car.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarRegisterCarMetaModel(val hashId: String, val name: String): Parcelable
