/*
 * Holds one advanced option for the presentation layer and writes it into an Android Parcel by
 * hand. writeToParcel and the Parcel constructor must keep the same field order. Enums travel as
 * their names, nullable fields as a 1/0 presence flag followed by the value, the choices list as
 * its size followed by each name, and booleans as 1/0 ints. CREATOR routes unparcelling through
 * the secondary constructor.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.enums.AdvancedOptionKeyModel
import kr.mimevik.heydealer.enums.OptionAvailabilityModel
import kr.mimevik.heydealer.enums.OptionCategoryModel
import kr.mimevik.heydealer.enums.OptionChoiceModel

data class AdvancedOptionModel(
    val availability: OptionAvailabilityModel,
    val category: OptionCategoryModel?,
    @SerializedName("category_display")
    val categoryDisplay: String?,
    var choice: OptionChoiceModel?,
    val choices: List<OptionChoiceModel>,
    val content: OptionContentModel?,
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("is_auto_choice")
    val isAutoChoice: Boolean,
    @SerializedName("is_preview")
    val isPreview: Boolean,
    val key: AdvancedOptionKeyModel?,
    val name: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a single shifted read
     * garbles every field after it. valueOf throws IllegalArgumentException if a stored name no
     * longer matches a constant.
     */
    constructor(parcel: Parcel) : this(
        availability = OptionAvailabilityModel.valueOf(parcel.readString()!!),
        category = if (parcel.readInt() != 0) OptionCategoryModel.valueOf(parcel.readString()!!) else null,
        categoryDisplay = parcel.readString(),
        choice = if (parcel.readInt() != 0) OptionChoiceModel.valueOf(parcel.readString()!!) else null,
        choices = ArrayList<OptionChoiceModel>().also { list ->
            repeat(parcel.readInt()) { list.add(OptionChoiceModel.valueOf(parcel.readString()!!)) }
        },
        content = if (parcel.readInt() != 0) parcelableCreator<OptionContentModel>().createFromParcel(parcel) else null,
        hashId = parcel.readString()!!,
        isAutoChoice = parcel.readInt() != 0,
        isPreview = parcel.readInt() != 0,
        key = if (parcel.readInt() != 0) AdvancedOptionKeyModel.valueOf(parcel.readString()!!) else null,
        name = parcel.readString()!!
    )

    /**
     * Identity comparison works here because enum constants are singletons; a null choice gives
     * false.
     */
    val isLoaded: Boolean
        get() = choice === OptionChoiceModel.LOADED

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(availability.name)
            category?.let {
                // A 1 flag precedes the name, while a null category writes only 0, which the
                // constructor reads back as null.
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            // No flag is written here because writeString carries null itself, matching the plain
            // readString on the read side.
            writeString(categoryDisplay)
            choice?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            // The size goes first so that the reader's repeat knows how many names follow; an
            // empty list writes just 0.
            writeInt(choices.size)
            choices.forEach { writeString(it.name) }
            content?.let {
                writeInt(1)
                // content writes its own fields inline, so its creator must consume exactly those
                // bytes before hashId is read.
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            writeString(hashId)
            writeInt(if (isAutoChoice) 1 else 0)
            writeInt(if (isPreview) 1 else 0)
            key?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdvancedOptionModel> {
        override fun createFromParcel(parcel: Parcel) = AdvancedOptionModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AdvancedOptionModel>(size)
    }
}
