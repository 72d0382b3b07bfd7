/*
 * Holds a car's condition answers as a Parcelable data class so it can be carried in Android
 * Bundles and Intents. Nullable non-string fields are written as a presence int (0 for null, 1
 * otherwise), followed by the value when present. Strings are written directly. The two nested
 * enums carry display data and map one-to-one onto the domain enums in CarConditionInfo. CREATOR
 * rebuilds the object by reading fields in exactly the order writeToParcel writes them, so any
 * added, removed or reordered field must be changed in both places together.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import app.model4.CarConditionInfo
import kr.mimevik.heydealer.R

data class CarConditionInfoModel(
    val hasAuxKey: Boolean?,
    val tireType: TireType?,
    val wheelScratch: Int?,
    val outerPanelScratchType: OuterPanelScratchType?,
    val hasCorrosion: Boolean?,
    val corrosionDescription: String?,
    val requiresMaintenance: Boolean?,
    val maintenanceDescription: String?,
    val pros: String?,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields in declaration order, which createFromParcel must mirror. For example,
     * hasAuxKey = true writes 1 then 1, while null writes only 0. A reader that skipped the flag
     * would misread every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (hasAuxKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as 1 or 0 and read back with != 0.
            out.writeInt(if (hasAuxKey) 1 else 0)
        }

        if (tireType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name, and the read side uses valueOf. Renaming a
            // constant makes valueOf throw IllegalArgumentException when reading a parcel written
            // with the old name.
            out.writeString(tireType.name)
        }

        if (wheelScratch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wheelScratch)
        }

        if (outerPanelScratchType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(outerPanelScratchType.name)
        }

        if (hasCorrosion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasCorrosion) 1 else 0)
        }

        // Strings need no presence flag because writeString and readString carry null themselves.
        out.writeString(corrosionDescription)

        if (requiresMaintenance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (requiresMaintenance) 1 else 0)
        }

        out.writeString(maintenanceDescription)

        out.writeString(pros)
    }

    enum class TireType(val description: String) {
        OK("모두 양호"),
        FRONT("앞 타이어 교체필요"),
        REAR("뒤 타이어 교체필요"),
        TOTAL("앞,뒤 모두 교체 필요");

        fun toDomain(): CarConditionInfo.TireType =
            when (this) {
                OK -> CarConditionInfo.TireType.OK
                FRONT -> CarConditionInfo.TireType.FRONT
                REAR -> CarConditionInfo.TireType.REAR
                TOTAL -> CarConditionInfo.TireType.TOTAL
            }
    }

    enum class OuterPanelScratchType(val titleResId: Int, val description: String) {
        NONE(R.string.register_condition_scratch_none, "스크래치 없음"),
        ONE_TO_TWO(R.string.register_condition_scratch_one_to_two, "1~2판 수리 필요"),
        THREE_TO_FOUR(R.string.register_condition_scratch_three_to_four, "3~4판 수리 필요"),
        FIVE_TO_SIX(R.string.register_condition_scratch_five_to_six, "5~6판 수리 필요"),
        SEVEN_OR_MORE(R.string.register_condition_scratch_seven_or_more, "7판 이상 수리 필요");

        fun toDomain(): CarConditionInfo.OuterPanelScratchType =
            when (this) {
                NONE -> CarConditionInfo.OuterPanelScratchType.NONE
                ONE_TO_TWO -> CarConditionInfo.OuterPanelScratchType.ONE_TO_TWO
                THREE_TO_FOUR -> CarConditionInfo.OuterPanelScratchType.THREE_TO_FOUR
                FIVE_TO_SIX -> CarConditionInfo.OuterPanelScratchType.FIVE_TO_SIX
                SEVEN_OR_MORE -> CarConditionInfo.OuterPanelScratchType.SEVEN_OR_MORE
            }
    }

    companion object CREATOR : Parcelable.Creator<CarConditionInfoModel> {
        /**
         * Each flag read decides whether the next read belongs to the same field. The !! on
         * readString relies on a non-null name always following a flag of 1.
         */
        override fun createFromParcel(parcel: Parcel): CarConditionInfoModel {
            return CarConditionInfoModel(
                hasAuxKey = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                tireType = if (parcel.readInt() == 0) null else TireType.valueOf(
                    parcel.readString()!!
                ),
                wheelScratch = if (parcel.readInt() == 0) null else parcel.readInt(),
                outerPanelScratchType = if (parcel.readInt() == 0) null else OuterPanelScratchType.valueOf(
                    parcel.readString()!!
                ),
                hasCorrosion = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                corrosionDescription = parcel.readString(),
                requiresMaintenance = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                maintenanceDescription = parcel.readString(),
                pros = parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CarConditionInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
