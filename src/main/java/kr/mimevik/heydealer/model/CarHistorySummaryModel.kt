/*
 * Holds a car's accident-history summary as a hand-written `Parcelable`, so it can be passed
 * through Android parcels. `writeToParcel` and `CREATOR.createFromParcel` must handle the same
 * fields in the same order. Nullable values are written as an int flag (0 for absent, 1 for
 * present) followed by the value. Lists are written as a length followed by their elements. The
 * nested accident entries are written inline, while the owner accident lists use
 * `writeParcelable`.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.library.model.AccidentInfoModel

/**
 * `myCarAccidentCount` is stored separately from `myCarAccidentList`, and nothing here forces the
 * two to agree.
 */
data class CarHistorySummaryModel(
    val myCarAccidentCount: Int,
    val myCarAccidentList: List<MyCarAccident>,
    val myCarCurrentOwnerAccidentList: List<AccidentInfoModel>?,
    val myCarFormerOwnerAccidentList: List<AccidentInfoModel>?,
) : Parcelable {
    data class MyCarAccident(
        val accidentDate: String,
        val specialAccidentTypeDisplay: String?,
        val insuranceAmount: Int?,
        val repairEstimateAmount: Int?,
        val isSevereAccident: Boolean
    ) : Parcelable {
        /**
         * The write order here is the read order in `CREATOR.createFromParcel`. For example, with
         * a null insurance amount and a repair estimate of 500, this writes the date, the type
         * string, then 0, 1, 500, then the flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accidentDate)
            parcel.writeString(specialAccidentTypeDisplay)
            // An `Int` has no null form in a parcel, so a presence flag goes before the value.
            if (insuranceAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(insuranceAmount)
            }
            if (repairEstimateAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(repairEstimateAmount)
            }
            // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
            parcel.writeInt(if (isSevereAccident) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a `Parcelable` creator by the name `CREATOR`, which is why the
         * companion object has that name.
         */
        companion object CREATOR : Parcelable.Creator<MyCarAccident> {
            override fun createFromParcel(parcel: Parcel): MyCarAccident {
                // Each `readInt` pair consumes a presence flag and then, only when the flag is
                // non-zero, the value. `readString()!!` throws if the date was written as null.
                return MyCarAccident(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MyCarAccident?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The stored count is written as is, apart from the list size that comes next.
        parcel.writeInt(myCarAccidentCount)
        parcel.writeInt(myCarAccidentList.size)
        // Entries are written inline with no class name, so the reader must call
        // `MyCarAccident.createFromParcel` directly.
        myCarAccidentList.forEach { it.writeToParcel(parcel, flags) }
        if (myCarCurrentOwnerAccidentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(myCarCurrentOwnerAccidentList.size)
            // `writeParcelable` records each element's class name, so reading it back needs a
            // class loader that can resolve `AccidentInfoModel`.
            myCarCurrentOwnerAccidentList.forEach { parcel.writeParcelable(it, flags) }
        }
        if (myCarFormerOwnerAccidentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(myCarFormerOwnerAccidentList.size)
            myCarFormerOwnerAccidentList.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CarHistorySummaryModel> {
        /**
         * The suppression covers the casts from lists of nullable elements to
         * `List<AccidentInfoModel>`. Those casts are unchecked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CarHistorySummaryModel {
            // Reads happen in exactly the write order: the count, the inline entries, then each
            // owner list's flag, size and elements.
            val myCarAccidentCount = parcel.readInt()
            val myCarAccidentList = mutableListOf<MyCarAccident>()
            repeat(parcel.readInt()) {
                myCarAccidentList.add(MyCarAccident.createFromParcel(parcel))
            }
            // A flag of 0 gives null, while a flag of 1 with a size of 0 gives an empty list, so
            // null and empty survive the round trip as different values.
            val myCarCurrentOwnerAccidentList = if (parcel.readInt() == 0) {
                null
            } else {
                val list = mutableListOf<AccidentInfoModel?>()
                repeat(parcel.readInt()) {
                    list.add(parcel.readParcelable(CarHistorySummaryModel::class.java.classLoader))
                }
                list as List<AccidentInfoModel>
            }
            val myCarFormerOwnerAccidentList = if (parcel.readInt() == 0) {
                null
            } else {
                val list = mutableListOf<AccidentInfoModel?>()
                repeat(parcel.readInt()) {
                    list.add(parcel.readParcelable(CarHistorySummaryModel::class.java.classLoader))
                }
                list as List<AccidentInfoModel>
            }
            return CarHistorySummaryModel(
                myCarAccidentCount,
                myCarAccidentList,
                myCarCurrentOwnerAccidentList,
                myCarFormerOwnerAccidentList
            )
        }

        override fun newArray(size: Int): Array<CarHistorySummaryModel?> {
            return arrayOfNulls(size)
        }
    }
}
