/*
 * Holds one vehicle's history record and, when it is built, turns the raw counts, flags and lists
 * into ready-to-show section items, count texts and rows with warning marks. The nested
 * owner-change and car-information-change models turn each entry into a label/value row through
 * CarHistoryTextMapper. The accident model carries per-accident data for both the my-car and the
 * other-car lists. Every type is Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. Nullable values are written as a presence flag followed by
 * the value, and lists as a size followed by their elements.
 */
package kr.mimevik.library.model.accidentHistory

import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.library.model.AccidentInfoModel

/**
 * The derived properties in the class body are not part of equals, hashCode or toString. They are
 * recomputed whenever the primary constructor runs, including from copy and from the Parcel
 * constructor.
 */
data class CarHistoryModel(
    val hasBusinessUseRecord: Boolean?,
    val carInformationChangedModelList: List<CarInformationChangedModel>, // 차량번호 변경이력
    val carNumber: String?,
    val carNumberChangedCount: Int?,
    val floodedCount: Int?, // 침수 건수
    val myCarAccidentList: List<MyCarAccidentModel>,
    val otherCarAccidentList: List<MyCarAccidentModel>,
    val ownerChangedList: List<OwnerChangeItemModel>, // 소유자 변경이력
    val hasPublicUseRecord: Boolean?, // 관용차량 보유이력
    val hasRentUseRecord: Boolean?, // 렌터카 보유 이력
    val stolenCount: Int, // 도난
    val totalLossCount: Int, // 전손
    val lossCount: Int, // 전소 & 침수 & 도난 총합
    val myCarAccidentCount: Int, // 내차 피해 사고 횟수
    val otherCarAccidentCount: Int, // 타차 가해 사고 횟수
    val ownerChangedCount: Int, // 소유자 변경 횟수
    val lossDisplay: String?,
    val recordDisplay: String?,
    val myCarCurrentOwnerAccidentList: List<AccidentInfoModel>?,
    val myCarFormerOwnerAccidentList: List<AccidentInfoModel>?
) : Parcelable {

    /**
     * Null counts as false here, so the result is true only when at least one flag is exactly
     * true. For example, (null, false, true) gives true.
     */
    val hasUseRecord =
        listOf(hasRentUseRecord, hasBusinessUseRecord, hasPublicUseRecord).any { it == true }

    /**
     * This must stay below hasUseRecord, since body initializers run in source order. A null flag
     * shows 없음 and has no warning, the same as false.
     */
    val purposeCarHistoryItem = CarHistoryItem(
        title = "특수용도 이력",
        titleContent = getExistText(hasUseRecord),
        items = listOf(
            CarHistoryTextModel(
                label = "대여이력 (렌터카)",
                value = getExistText(hasRentUseRecord),
                warning = hasRentUseRecord ?: false
            ),
            CarHistoryTextModel(
                label = "영업이력 (택시, 화물)",
                value = getExistText(hasBusinessUseRecord),
                warning = hasBusinessUseRecord ?: false
            ),
            CarHistoryTextModel(
                label = "관용이력 (경찰차, 정부)",
                value = getExistText(hasPublicUseRecord),
                warning = hasPublicUseRecord ?: false
            )
        )
    )

    /**
     * The header uses ownerChangedCount rather than the list size, so the two are independent
     * values. There is one row per list entry, in list order.
     */
    val ownerChangeCarHistoryItem = CarHistoryItem(
        title = "소유자 변경",
        titleContent = getCountText(ownerChangedCount),
        items = ownerChangedList.map {
            // Each row shows the change type as its label and the change date as its value.
            it.toCarHistoryTextModel()
        }
    )

    /**
     * The header depends only on lossCount being above zero, not on the three row counts. A null
     * floodedCount is treated as 0. For example, totalLossCount 2 shows "2번" with a warning, and 0
     * shows 없음 with none.
     */
    val lossCarHistoryItem = CarHistoryItem(
        title = "전손·침수·도난",
        titleContent = getExistText(lossCount > 0),
        items = listOf(
            CarHistoryTextModel(
                label = "전손사고",
                value = getCountText(totalLossCount),
                warning = totalLossCount > 0
            ),
            CarHistoryTextModel(
                label = "침수사고",
                value = getCountText(floodedCount ?: 0),
                warning = (floodedCount ?: 0) > 0
            ),
            CarHistoryTextModel(
                label = "도난사고",
                value = getCountText(stolenCount),
                warning = stolenCount > 0
            )
        )
    )

    /**
     * A null carNumberChangedCount shows as 없음, and the rows come from
     * carInformationChangedModelList in order.
     */
    val carNumberChangeCarHistoryItem = CarHistoryItem(
        title = "차량번호 변경",
        titleContent = getCountText(carNumberChangedCount ?: 0),
        items = carInformationChangedModelList.map {
            it.toCarHistoryTextModel()
        }
    )

    /**
     * Accident counts use the 건 suffix, while the other counts use 번. For example, 3 gives "3건"
     * and 0 gives 없음.
     */
    val myCarAccidentCountText = getAccidentCountText(myCarAccidentCount)
    val otherCarAccidentCountText = getAccidentCountText(otherCarAccidentCount)

    private fun getAccidentCountText(count: Int): String =
        if (count == 0) "없음" else "${count}건"

    /**
     * Only exactly zero maps to 없음; any other value is printed as is with 번, so 2 gives "2번".
     */
    private fun getCountText(count: Int): String =
        if (count == 0) "없음" else "${count}번"

    /**
     * Both null and false give 없음.
     */
    private fun getExistText(isExist: Boolean?): String =
        if (isExist == true) "있음" else "없음"

    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        List(parcel.readInt()) { CarInformationChangedModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        List(parcel.readInt()) { MyCarAccidentModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { MyCarAccidentModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { OwnerChangeItemModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // The presence flag is read first; if it is 0, null is returned and no size is read.
            // Otherwise the size is read, and that many elements follow.
            AccidentInfoModel.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            AccidentInfoModel.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * The parcel layout is two strings. Reading uses !!, so a null string in the parcel throws
     * instead of building the item.
     */
    data class OwnerChangeItemModel(
        val ownerChangedDate: String,
        val ownerChangedType: String
    ) : Parcelable, CarHistoryTextMapper {

        // Reads the date first and then the type, matching writeToParcel.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!, parcel.readString()!!
        )

        // The change type becomes the row label and the date becomes the row value.
        override fun toCarHistoryTextModel() = CarHistoryTextModel(
            label = ownerChangedType,
            value = ownerChangedDate
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(ownerChangedDate)
                writeString(ownerChangedType)
            }
        }

        // 0 means the parcel holds no file descriptors.
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OwnerChangeItemModel> {
                override fun createFromParcel(source: Parcel) = OwnerChangeItemModel(source)
                override fun newArray(size: Int) = arrayOfNulls<OwnerChangeItemModel?>(size)
            }
        }
    }

    /**
     * Same two-string layout and row mapping as OwnerChangeItemModel, with its own date and type
     * fields.
     */
    data class CarInformationChangedModel(
        val carInformationChangedDate: String,
        val carInformationChangedType: String
    ) : Parcelable, CarHistoryTextMapper {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!, parcel.readString()!!
        )

        override fun toCarHistoryTextModel() = CarHistoryTextModel(
            label = carInformationChangedType,
            value = carInformationChangedDate
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(carInformationChangedDate)
                writeString(carInformationChangedType)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CarInformationChangedModel> {
                override fun createFromParcel(source: Parcel) =
                    CarInformationChangedModel(source)

                override fun newArray(size: Int) = arrayOfNulls<CarInformationChangedModel?>(size)
            }
        }
    }

    /**
     * Both change models implement this, so each section builder maps its list to rows the same
     * way.
     */
    interface CarHistoryTextMapper {
        fun toCarHistoryTextModel(): CarHistoryTextModel
    }

    /**
     * Used for both myCarAccidentList and otherCarAccidentList.
     */
    data class MyCarAccidentModel(
        val accidentDate: String,
        val accidentType: String,
        val component: String,
        val insuranceMoney: Int,
        val painting: String,
        val wage: String,
        val wageDescription: String?,
        val specialAccidentTypeDisplay: String?,
        val insuranceAmount: Int?,
        val repairEstimateAmount: Int?,
        val isSevereAccident: Boolean,
        val accidentText: String,
        val accidentPrefixText: String,
        val accidentTextColor: Int
    ) : Parcelable {
        /**
         * The order must match writeToParcel exactly. Nullable Ints carry a presence flag, while
         * the two nullable Strings rely on readString returning null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accidentDate)
            parcel.writeString(accidentType)
            parcel.writeString(component)
            parcel.writeInt(insuranceMoney)
            parcel.writeString(painting)
            parcel.writeString(wage)
            parcel.writeString(wageDescription)
            parcel.writeString(specialAccidentTypeDisplay)
            parcel.apply {
                // A present value is written as the flag 1 and then the value, so 500 becomes 1,
                // 500; null is written as a single 0.
                if (insuranceAmount == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(insuranceAmount)
                }
            }
            parcel.apply {
                if (repairEstimateAmount == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(repairEstimateAmount)
                }
            }
            // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
            parcel.writeInt(if (isSevereAccident) 1 else 0)
            parcel.writeString(accidentText)
            parcel.writeString(accidentPrefixText)
            parcel.writeInt(accidentTextColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR yields the static CREATOR field that Parcelable
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<MyCarAccidentModel> {
            override fun createFromParcel(parcel: Parcel): MyCarAccidentModel {
                return MyCarAccidentModel(parcel)
            }

            override fun newArray(size: Int): Array<MyCarAccidentModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each write here pairs with one read in the Parcel constructor. Adding, removing or
     * reordering a field means changing both places, or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A Boolean? takes one or two ints: null writes 0, false writes 1, 0 and true writes
            // 1, 1.
            if (hasBusinessUseRecord == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (hasBusinessUseRecord) 1 else 0)
            }
            // The size comes first, so the reader can build List(size) and call createFromParcel
            // that many times.
            writeInt(carInformationChangedModelList.size)
            carInformationChangedModelList.forEach { it.writeToParcel(this, flags) }
            writeString(carNumber)
            if (carNumberChangedCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(carNumberChangedCount)
            }
            if (floodedCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(floodedCount)
            }
            writeInt(myCarAccidentList.size)
            myCarAccidentList.forEach { it.writeToParcel(this, flags) }
            writeInt(otherCarAccidentList.size)
            otherCarAccidentList.forEach { it.writeToParcel(this, flags) }
            writeInt(ownerChangedList.size)
            ownerChangedList.forEach { it.writeToParcel(this, flags) }
            if (hasPublicUseRecord == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (hasPublicUseRecord) 1 else 0)
            }
            if (hasRentUseRecord == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (hasRentUseRecord) 1 else 0)
            }
            // These six non-null Ints have no flag and are written in the same order as their
            // constructor parameters.
            writeInt(stolenCount)
            writeInt(totalLossCount)
            writeInt(lossCount)
            writeInt(myCarAccidentCount)
            writeInt(otherCarAccidentCount)
            writeInt(ownerChangedCount)
            writeString(lossDisplay)
            writeString(recordDisplay)
            // Writes the flag, then the size, then the elements. An empty list writes 1, 0, so
            // empty and null stay distinct after a round trip.
            if (myCarCurrentOwnerAccidentList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(myCarCurrentOwnerAccidentList.size)
                myCarCurrentOwnerAccidentList.forEach { it.writeToParcel(this, flags) }
            }
            if (myCarFormerOwnerAccidentList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(myCarFormerOwnerAccidentList.size)
                myCarFormerOwnerAccidentList.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion provides the static CREATOR that the Parcelable framework uses to
     * rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<CarHistoryModel> {
        override fun createFromParcel(parcel: Parcel): CarHistoryModel {
            return CarHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<CarHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
