/*
 * Where a price registration was entered from, as a Parcelable sealed hierarchy in which every
 * case exposes a hashId.
 */
package kr.mimevik.heydealer.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RegisterPriceReferrerModel(open val hashId: String) : Parcelable {

    /**
     * hashId is taken from the nested car, so it always equals registerDetail.registerCar.hashId;
     * the plate bitmap travels inside the parcel.
     */
    @Parcelize
    data class CarNumber(
        val registerDetail: RegisterDetailModel,
        val carNumberBitmap: Bitmap
    ) : RegisterPriceReferrerModel(registerDetail.registerCar.hashId), Parcelable

    /**
     * Carries only the hashId, overriding the base property directly.
     */
    @Parcelize
    data class Temp(override val hashId: String) : RegisterPriceReferrerModel(hashId), Parcelable
}
