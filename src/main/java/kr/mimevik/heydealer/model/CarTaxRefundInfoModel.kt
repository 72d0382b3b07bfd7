/*
 * Holds a car tax refund price range with visibility and success flags, derives whether a price
 * can be shown and which string to show when it cannot, and writes itself to a Parcel as four ints
 * that CREATOR reads back in the same order.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.heydealer.R

data class CarTaxRefundInfoModel(
    val minPrice: Int,
    val maxPrice: Int,
    val isVisible: Boolean,
    val isSuccess: Boolean
) : Parcelable {

    /**
     * True when the lookup failed or both bounds are 0; success with min 0 and max 50 gives false.
     */
    val hasNoPrice = !(isSuccess && (minPrice != 0 || maxPrice != 0))
    val hasPrice = !hasNoPrice

    val noPriceTextResId: Int = if (!isSuccess) {
        R.string.reference_fail
    } else {
        R.string.car_tax_refund_no_refund
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.minPrice)
        out.writeInt(this.maxPrice)
        out.writeInt(if (this.isVisible) 1 else 0)
        out.writeInt(if (this.isSuccess) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarTaxRefundInfoModel> {
            override fun createFromParcel(parcel: Parcel) = CarTaxRefundInfoModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CarTaxRefundInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
