/*
 * Presentation model for one reservation date and its time slots, which can be written to and read
 * from a Parcel. The display texts are computed at construction from the date and the current
 * clock. They are not written to the Parcel, so they are rebuilt when the object is read back.
 */
package kr.mimevik.library.model

import android.os.Parcel
import android.os.Parcelable
import app.binding.adapter.formatHourMinute
import app.binding.adapter.formatKoreanDate
import app.binding.adapter.isSameDay
import java.util.Calendar
import java.util.Date

data class ReservationTimeModel(
    val date: Date,
    val timeTable: List<TimeInfo>,
) : Parcelable {

    val dateText: String

    /**
     * The suffix depends on when the object is built: a date matching today gets " (오늘)", a date
     * matching tomorrow gets " (내일)", and any other date gets no suffix.
     */
    init {
        val koreanDateOfDate = date.formatKoreanDate()
        val today = Calendar.getInstance().time
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time
        val tail = when {
            date.isSameDay(today) -> " (오늘)"
            date.isSameDay(tomorrow) -> " (내일)"
            else -> ""
        }
        dateText = "$koreanDateOfDate$tail"
    }

    override fun describeContents() = 0

    /**
     * The write order is date, slot count, then each slot, and createFromParcel reads in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        out.writeInt(timeTable.size)
        timeTable.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR  = object : Parcelable.Creator<ReservationTimeModel> {

            override fun createFromParcel(parcel: Parcel): ReservationTimeModel {
                return ReservationTimeModel(
                    date = (parcel.readSerializable() as Date),
                    timeTable = run {
                        // The count written first tells the reader how many slots to read; a count
                        // of zero gives an empty list.
                        val size = parcel.readInt()
                        List(size) { TimeInfo.CREATOR.createFromParcel(parcel) }
                    },
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ReservationTimeModel>(size)
        }


    }

    data class TimeInfo(
        val time: Date,
        val isAvailable: Boolean,
    ) : Parcelable {

        /**
         * Like dateText, this is derived from the time at construction and is not stored in the
         * Parcel.
         */
        val timeText = time.formatHourMinute()

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(time)
            // The flag is stored as 1 or 0 and read back as true for any nonzero value.
            out.writeInt(if (isAvailable) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR  = object : Parcelable.Creator<TimeInfo> {

                override fun createFromParcel(parcel: Parcel): TimeInfo {
                    return TimeInfo(
                        time = (parcel.readSerializable() as Date),
                        isAvailable = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<TimeInfo>(size)
            }

        }
    }
}
