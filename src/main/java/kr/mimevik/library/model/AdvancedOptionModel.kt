/*
 * Carries one advanced option across Android component and process boundaries by flattening it
 * into a Parcel and rebuilding it in the companion creator. A Parcel has no field names, so
 * writeToParcel and createFromParcel must walk the fields in the same order. Each nullable enum or
 * nested object gets an int presence flag, and enums travel as their constant names. The selection
 * flags are derived from choice and are not stored in the parcel.
 */
package kr.mimevik.library.model

import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.library.enums.AdvancedOptionKeyModel
import kr.mimevik.library.enums.OptionAvailabilityForDisplayModel
import kr.mimevik.library.enums.OptionCategoryModel
import kr.mimevik.library.enums.OptionChoiceModel

data class AdvancedOptionModel(
    val availabilityForDisplay: OptionAvailabilityForDisplayModel,
    val category: OptionCategoryModel?,
    val categoryDisplay: String?,
    var choice: OptionChoiceModel?,
    val choices: List<OptionChoiceModel>,
    val content: OptionContentModel?,
    val hashId: String,
    val isPreview: Boolean,
    val key: AdvancedOptionKeyModel?,
    val name: String,
    val isUserSelectable: Boolean
): Parcelable {

    /**
     * These are evaluated once, during construction, so assigning choice later leaves
     * isNotSelected and isSelected unchanged. A choice of ABSENT counts the same as null. Because
     * they sit outside the constructor, they take no part in equals, hashCode or copy.
     */
    val isNotSelected: Boolean = choice == null || choice == OptionChoiceModel.ABSENT
    val isSelected: Boolean = !isNotSelected
    val isNotUserSelectable: Boolean = !isUserSelectable

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availabilityForDisplay.name)
        // Nullable values are preceded by a 0/1 presence flag
        if (category == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(category.name)
        }
        parcel.writeString(categoryDisplay)
        if (choice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(choice?.name)
        }
        // The count comes first so the reader knows how many names follow: two choices become the
        // int 2 followed by their two names.
        parcel.writeInt(choices.size)
        choices.forEach { parcel.writeString(it.name) }
        if (content == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The nested content writes its strings inline, and
            // OptionContentModel.createFromParcel consumes exactly those on the way back.
            content.writeToParcel(parcel, flags)
        }
        parcel.writeString(hashId)
        parcel.writeInt(if (isPreview) 1 else 0)
        if (key == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(key.name)
        }
        parcel.writeString(name)
        parcel.writeInt(if (isUserSelectable) 1 else 0)
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdvancedOptionModel> {
        /**
         * The reads mirror writeToParcel field for field. If an enum constant is renamed, valueOf
         * throws IllegalArgumentException for data written under the old name.
         */
        override fun createFromParcel(parcel: Parcel): AdvancedOptionModel {
            val availabilityForDisplay = OptionAvailabilityForDisplayModel.valueOf(parcel.readString()!!)
            val category = if (parcel.readInt() == 0) null else OptionCategoryModel.valueOf(parcel.readString()!!)
            val categoryDisplay = parcel.readString()
            val choice = if (parcel.readInt() == 0) null else OptionChoiceModel.valueOf(parcel.readString()!!)
            val listSize = parcel.readInt()
            val choices = ArrayList<OptionChoiceModel>(listSize).apply {
                repeat(listSize) { add(OptionChoiceModel.valueOf(parcel.readString()!!)) }
            }
            val content = if (parcel.readInt() == 0) null else OptionContentModel.createFromParcel(parcel)
            val hashId = parcel.readString()!!
            val isPreview = parcel.readInt() != 0
            // This is the same presence test as the other flags with the branches swapped: a
            // nonzero value means a key name follows.
            val key = if (parcel.readInt() != 0) AdvancedOptionKeyModel.valueOf(parcel.readString()!!) else null
            val name = parcel.readString()!!
            val isUserSelectable = parcel.readInt() != 0
            return AdvancedOptionModel(
                availabilityForDisplay,
                category,
                categoryDisplay,
                choice,
                choices,
                content,
                hashId,
                isPreview,
                key,
                name,
                isUserSelectable
            )
        }

        override fun newArray(size: Int): Array<AdvancedOptionModel?> = arrayOfNulls(size)
    }
}
