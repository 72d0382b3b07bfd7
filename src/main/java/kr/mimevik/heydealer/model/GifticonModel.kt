/*
 * Holds a gifticon for display (its id, product, opened flag, barcode image link, message and an
 * optional list of information entries) and flattens it into a Parcel. The outer writeToParcel
 * writes its own fields and inlines the product and each information entry by calling their
 * writeToParcel. createFromParcel reads them back in the same order through the nested CREATORs.
 * The nullable information list is stored with a presence flag and a count, so null and an empty
 * list stay distinct after a round trip.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class GifticonModel(
    val hashId: String,
    val product: ProductModel,
    val isOpened: Boolean,
    val barcodeImageUrl: String,
    val message: String,
    val information: List<InformationModel>?
): Parcelable {
    data class ProductModel(val name: String, val imageUrl: String): Parcelable {
        /**
         * Writes name and then imageUrl; the creator reads them in that order and asserts both are
         * non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductModel> {
            override fun createFromParcel(parcel: Parcel): ProductModel {
                return ProductModel(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ProductModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class InformationModel(
        val title: String,
        val content: String
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InformationModel> {
            override fun createFromParcel(parcel: Parcel): InformationModel {
                return InformationModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<InformationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashId)
        product.writeToParcel(parcel, flags)
        // The Boolean is stored as an int, 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (isOpened) 1 else 0)
        parcel.writeString(barcodeImageUrl)
        parcel.writeString(message)
        // For a non-null list this writes flag 1, the size, and then each entry's two strings; for
        // null it writes only flag 0. For example, two entries produce 1, 2, title, content,
        // title, content, and an empty list produces 1, 0.
        information?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { model ->
                model.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GifticonModel> {
        override fun createFromParcel(parcel: Parcel): GifticonModel {
            // Reads fields in exactly the order writeToParcel wrote them; a null in any string
            // slot fails at the non-null assertion.
            return GifticonModel(
                parcel.readString()!!,
                ProductModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // Reads the count and then exactly that many entries; a count of 0 yields an
                    // empty ArrayList rather than null.
                    parcel.readInt()
                        .let {
                            arrayListOf<InformationModel>().apply {
                                repeat(it) {
                                    add(InformationModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                } else null
            )
        }

        override fun newArray(size: Int): Array<GifticonModel?> {
            return arrayOfNulls(size)
        }
    }
}
