/*
 * Holds one display section of car information, a name plus an ordered list of items, and lets it
 * cross Android Parcel boundaries. Each item is one of four Item subtypes: labelled values, a
 * message with a thumbnail URL, or the key-less Margin and Divider singletons. The section writes
 * its item count, then each item through writeParcelable, so readParcelable can find the matching
 * subtype's CREATOR on the way back. Every CREATOR must read its fields in exactly the order its
 * writeToParcel wrote them.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class CarInfoSectionModel(
    val items: List<Item>,
    val name: String
) : Parcelable {
    /**
     * The key is nullable at this level because Margin and Divider pass null, while Label and
     * Message override it with a non-null String.
     */
    sealed class Item(open val key: String?) : Parcelable {
        data class Label(
            override val key: String,
            val label: String,
            val values: List<String>,
            val canModify: Boolean = false,
        ) : Item(key) {
            override fun describeContents(): Int = 0

            /**
             * Field order here is the wire format: key, label, values, then canModify as 1 or 0,
             * and the creator below reads them back in that same order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(key)
                out.writeString(label)
                out.writeStringList(values)
                out.writeInt(if (canModify) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
                    override fun createFromParcel(inp: Parcel): Label {
                        // Each !! throws NullPointerException if a null string or list comes back,
                        // and readInt() != 0 turns the stored int back into a Boolean, so 1 gives
                        // true and 0 gives false.
                        return Label(
                            inp.readString()!!,
                            inp.readString()!!,
                            inp.createStringArrayList()!!,
                            inp.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
                }
            }
        }

        data class Message(
            override val key: String,
            val content: String,
            val thumbnailImageUrl: String,
        ) : Item(key) {
            override fun describeContents(): Int = 0

            /**
             * The three strings are written in constructor order so the creator can pass them
             * straight to the constructor.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(key)
                out.writeString(content)
                out.writeString(thumbnailImageUrl)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
                    override fun createFromParcel(inp: Parcel): Message = Message(
                        inp.readString()!!,
                        inp.readString()!!,
                        inp.readString()!!
                    )

                    override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Margin carries no data; as an object, deserializing yields the same singleton, so
         * comparisons by identity or equality still hold.
         */
        object Margin : Item(null) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // A placeholder int gives the item a payload, and the creator consumes it with
                // readInt() to keep the parcel position aligned for the next item.
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Margin> = object : Parcelable.Creator<Margin> {
                override fun createFromParcel(inp: Parcel): Margin {
                    inp.readInt()
                    // The existing singleton is returned instead of building a new instance.
                    return Margin
                }

                override fun newArray(size: Int): Array<Margin?> = arrayOfNulls(size)
            }
        }

        /**
         * Divider follows the same placeholder-int pattern as Margin.
         */
        object Divider : Item(null) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Divider> = object : Parcelable.Creator<Divider> {
                override fun createFromParcel(inp: Parcel): Divider {
                    inp.readInt()
                    return Divider
                }

                override fun newArray(size: Int): Array<Divider?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many readParcelable calls to make; for
        // example, [Divider, Label] writes 2, then both items, then the name.
        out.writeInt(items.size)
        // writeParcelable records each item's class name before its fields, which is how the
        // reader chooses the matching subtype CREATOR.
        items.forEach { out.writeParcelable(it, flags) }
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarInfoSectionModel> =
            object : Parcelable.Creator<CarInfoSectionModel> {
                override fun createFromParcel(inp: Parcel): CarInfoSectionModel {
                    val size = inp.readInt()
                    // Elements are added as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    val items = buildList<Item?>(size) {
                        for (i in 0 until size) {
                            // The model's class loader is passed so the nested Item subclasses can
                            // be resolved by name.
                            add(inp.readParcelable<Item>(CarInfoSectionModel::class.java.classLoader))
                        }
                    } as List<Item>

                    // The name is read last to match writeToParcel; reading it before the items
                    // would misalign every later read.
                    return CarInfoSectionModel(items, inp.readString()!!)
                }

                override fun newArray(size: Int): Array<CarInfoSectionModel?> = arrayOfNulls(size)
            }
    }
}
