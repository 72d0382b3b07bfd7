/*
 * Holds display-ready accident details and lets them pass through an Android Parcel. writeToParcel
 * writes the fields in declaration order, and CREATOR.createFromParcel must read them back in that
 * same order, so the two methods have to change together. The nullable severity flag takes one or
 * two ints on the stream.
 */
package kr.mimevik.library.model

import android.os.Parcel
import android.os.Parcelable

data class AccidentInfoModel(
    val accidentDate: String,
    val moneyDisplay: String,
    val insuranceMoneyDisplay: String?,
    val specialAccidentTypeDisplay: String?,
    val isSevereAccident: Boolean?,
    val repairEstimateAmount: Int,
    val insuranceAmount: Int,
    val componentDisplay: String,
    val wageDisplay: String,
    val paintingDisplay: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccidentInfoModel> {
        /**
         * The non-null string fields are asserted with !!, so a parcel that holds null in one of
         * those slots throws while the model is rebuilt.
         */
        override fun createFromParcel(parcel: Parcel): AccidentInfoModel {
            return AccidentInfoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AccidentInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accidentDate)
        out.writeString(moneyDisplay)
        out.writeString(insuranceMoneyDisplay)
        out.writeString(specialAccidentTypeDisplay)
        // A presence int comes first, 0 for null and 1 otherwise, and then the value as 1 or 0. A
        // true flag becomes the ints 1, 1, while a null flag is a single 0.
        isSevereAccident.also {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeInt(repairEstimateAmount)
        out.writeInt(insuranceAmount)
        out.writeString(componentDisplay)
        out.writeString(wageDisplay)
        out.writeString(paintingDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }
}
