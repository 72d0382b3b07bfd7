/*
 * Holds a DPF install date, remaining days and refund rate that can pass between Android
 * components through a Parcel, plus a date string formatted on creation.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.DateFormatter
import java.util.Date

data class DpfInfoModel(
    val installDate: Date,
    val remainDays: Int,
    val refundRate: Int
): Parcelable {
    /**
     * Declared in the class body, so it is not part of equals or the parcel, and it is rebuilt
     * when createFromParcel calls the constructor.
     */
    val installDateText = DateFormatter.formatHyphen(installDate)

    override fun describeContents() = 0

    /**
     * Writes fields in the same order that createFromParcel reads them, so the two orders must
     * change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(installDate)
        out.writeInt(remainDays)
        out.writeInt(refundRate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DpfInfoModel> {
            override fun createFromParcel(parcel: Parcel) = DpfInfoModel(
                installDate = parcel.readSerializable() as Date,
                remainDays = parcel.readInt(),
                refundRate = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DpfInfoModel?>(size)
        }
    }
}
