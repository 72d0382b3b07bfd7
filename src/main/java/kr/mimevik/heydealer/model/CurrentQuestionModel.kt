/*
 * Defines the question shapes a screen can show, either typed text or a pick from a list of
 * choices, and makes each one Parcelable by hand. Each subclass writes its fields to a Parcel in a
 * fixed order, and its companion CREATOR reads them back in that same order, so the two must
 * always change together. The choice subclasses write a count and then hand each element's bytes
 * to QuestionChoiceModel's own parcel code. No subtype marker is written, so a payload can only be
 * read by the CREATOR of the subclass that wrote it.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

sealed class CurrentQuestionModel(
    open val hashId: String,
    open val title: String,
    open val description: String,
) : Parcelable {
    /**
     * TextType carries hint text for typed answers. ChoiceType exposes the option list, typed to
     * the matching QuestionChoiceModel subclass.
     */
    interface TextType { val placeholder: String }
    interface ChoiceType<T : QuestionChoiceModel> { val choices: List<T> }

    /**
     * True for subclasses that implement TextType, which here are SingleText and MultiText; both
     * choice variants return false.
     */
    fun isInputText() = this is TextType

    data class SingleText(
        override val hashId: String,
        override val title: String,
        override val description: String,
        override val placeholder: String,
        val inputType: InputType,
        val unit: String,
    ) : CurrentQuestionModel(hashId, title, description), TextType {
        enum class InputType {
            NUMBER,
            TEXT,
        }

        override fun describeContents(): Int = 0

        /**
         * The write order is hashId, title, description, placeholder, the enum's name, then unit.
         * Because the name is stored rather than the ordinal, reordering the enum constants does
         * not change what is read back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(hashId)
                writeString(title)
                writeString(description)
                writeString(placeholder)
                writeString(inputType.name)
                writeString(unit)
            }
        }

        companion object CREATOR : Parcelable.Creator<SingleText> {
            override fun createFromParcel(parcel: Parcel): SingleText {
                // Reads the fields in write order. A null string fails the !! check, and a name
                // other than NUMBER or TEXT makes valueOf throw IllegalArgumentException.
                return SingleText(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    InputType.valueOf(parcel.readString()!!), parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SingleText?> = arrayOfNulls(size)
        }
    }

    data class MultiText(
        override val hashId: String,
        override val title: String,
        override val description: String,
        override val placeholder: String,
    ) : CurrentQuestionModel(hashId, title, description), TextType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(hashId)
                writeString(title)
                writeString(description)
                writeString(placeholder)
            }
        }

        companion object CREATOR : Parcelable.Creator<MultiText> {
            override fun createFromParcel(parcel: Parcel): MultiText =
                MultiText(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<MultiText?> = arrayOfNulls(size)
        }
    }

    data class ChoiceText(
        override val hashId: String,
        override val title: String,
        override val description: String,
        override val choices: List<QuestionChoiceModel.Text>,
    ) : CurrentQuestionModel(hashId, title, description), ChoiceType<QuestionChoiceModel.Text> {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(hashId)
            out.writeString(title)
            out.writeString(description)
            // The count comes before the elements so the reader knows how many to read; for two
            // choices this writes 2, then the two choices' fields back to back.
            out.writeInt(choices.size)
            choices.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<ChoiceText> {
            override fun createFromParcel(parcel: Parcel): ChoiceText {
                val hashId = parcel.readString()!!
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val texts = ArrayList<QuestionChoiceModel.Text>().apply {
                    // Reads the count, then calls the Text CREATOR that many times; with a count
                    // of 0 the list stays empty.
                    repeat(parcel.readInt()) { add(parcelableCreator<QuestionChoiceModel.Text>().createFromParcel(parcel)) }
                }
                return ChoiceText(hashId, title, description, texts)
            }

            override fun newArray(size: Int): Array<ChoiceText?> = arrayOfNulls(size)
        }
    }

    data class ChoiceImage(
        override val hashId: String,
        override val title: String,
        override val description: String,
        override val choices: List<QuestionChoiceModel.Image>,
    ) : CurrentQuestionModel(hashId, title, description), ChoiceType<QuestionChoiceModel.Image> {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(hashId)
            out.writeString(title)
            out.writeString(description)
            out.writeInt(choices.size)
            choices.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<ChoiceImage> {
            override fun createFromParcel(parcel: Parcel): ChoiceImage {
                val hashId = parcel.readString()!!
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val images = ArrayList<QuestionChoiceModel.Image>().apply {
                    // Uses the same count-then-elements layout as ChoiceText, but with the Image
                    // CREATOR.
                    repeat(parcel.readInt()) { add(parcelableCreator<QuestionChoiceModel.Image>().createFromParcel(parcel)) }
                }
                return ChoiceImage(hashId, title, description, images)
            }

            override fun newArray(size: Int): Array<ChoiceImage?> = arrayOfNulls(size)
        }
    }
}
