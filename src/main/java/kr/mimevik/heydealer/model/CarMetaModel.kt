/*
 * Models the five levels of a car selection (brand, model group, model, grade and detail) as one
 * sealed hierarchy that screens can hold and pass along. Each subclass parcels itself by hand, so
 * its Parcel constructor must read fields in exactly the order writeToParcel writes them, or
 * values shift into the wrong fields. toSelectedCarInfo turns any level into a CarInfo.CarMeta
 * tagged with its matching CarMetaCategoryModel, so callers can record a selection without
 * checking the subclass themselves.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import car.info.CarInfo
import kr.mimevik.heydealer.enums.CarMetaCategoryModel

/**
 * 표시 상태를 위한 차량 메타 모델
 */
sealed class CarMetaModel(
    open val hashId: String,
    open val name: String,
    open val count: Int,
) {

    /**
     * The when needs no else branch because the class is sealed, and adding a subclass stops this
     * from compiling until a branch is added. Only Detail passes fullName instead of name as the
     * label.
     */
    fun toSelectedCarInfo() =
        when (this) {
            is Brand -> CarInfo.CarMeta(name, hashId, CarMetaCategoryModel.BRAND)
            is ModelGroup -> CarInfo.CarMeta(name, hashId, CarMetaCategoryModel.MODEL_GROUP)
            is Model -> CarInfo.CarMeta(name, hashId, CarMetaCategoryModel.MODEL)
            is Grade -> CarInfo.CarMeta(name, hashId, CarMetaCategoryModel.GRADE)
            is Detail -> CarInfo.CarMeta(fullName, hashId, CarMetaCategoryModel.DETAIL)
        }

    data class Brand(
        override val hashId: String,
        override val name: String,
        override val count: Int,
        val isDomestic: Boolean,
        val imageUrl: String,
    ) : CarMetaModel(hashId, name, count), Parcelable {
        /**
         * Reads in writeToParcel's order: hashId, name, count, isDomestic, imageUrl. Each !!
         * throws if that string slot holds null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            with(parcel) {
                writeString(hashId)
                writeString(name)
                writeInt(count)
                // The boolean is stored as an int: true is written as 1, and any nonzero value
                // reads back as true.
                writeInt(if (isDomestic) 1 else 0)
                writeString(imageUrl)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents() = 0

        /**
         * Android finds the creator through a static field named CREATOR, which naming the
         * companion object this way provides.
         */
        companion object CREATOR : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel) = Brand(parcel)

            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }

    data class ModelGroup(
        override val hashId: String,
        override val name: String,
        override val count: Int,
    ) : CarMetaModel(hashId, name, count), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            with(parcel) {
                writeString(hashId)
                writeString(name)
                writeInt(count)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ModelGroup> {
            override fun createFromParcel(parcel: Parcel) = ModelGroup(parcel)

            override fun newArray(size: Int): Array<ModelGroup?> = arrayOfNulls(size)
        }
    }

    /**
     * With the defaults, a Model can be built from hashId and name alone. getRangeText shows a
     * null endDate as 현재.
     */
    data class Model(
        override val hashId: String,
        override val name: String,
        override val count: Int = 0,
        val startDate: String = "",
        val endDate: String? = null,
    ) : CarMetaModel(hashId, name, count), Parcelable {
        /**
         * endDate is read without !! because it may be null, which writeString accepts and
         * readString returns.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            with(parcel) {
                writeString(hashId)
                writeString(name)
                writeInt(count)
                writeString(startDate)
                writeString(endDate)
            }
        }

        /**
         * Keeps only the first four characters of each date. For example, startDate "2015-06" and
         * endDate "2020-01" give "2015년~2020년", and a null endDate gives "2015년~현재". Both dates
         * need at least four characters, or substring throws.
         */
        fun getRangeText(): String {
            val startText = "${startDate.substring(0, 4)}년"
            val endText = endDate?.let { "${it.substring(0, 4)}년" } ?: "현재"
            return "$startText~$endText"
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Model> {
            override fun createFromParcel(parcel: Parcel) = Model(parcel)

            override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
        }
    }

    /**
     * Every parameter has a default, so Grade() builds an empty grade with blank strings and a
     * zero count.
     */
    data class Grade(
        override val hashId: String = "",
        override val name: String = "",
        override val count: Int = 0,
        val fuelDisplay: String = "",
        val fuelColorCode: String = "",
    ) : CarMetaModel(hashId, name, count), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            with(parcel) {
                writeString(hashId)
                writeString(name)
                writeInt(count)
                writeString(fuelDisplay)
                writeString(fuelColorCode)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Grade> {
            override fun createFromParcel(parcel: Parcel) = Grade(parcel)

            override fun newArray(size: Int): Array<Grade?> = arrayOfNulls(size)
        }
    }

    /**
     * The parent's count is fixed at -1 and never parceled, so a restored Detail has -1 again.
     */
    data class Detail(
        override val hashId: String,
        override val name: String,
        val fullName: String,
    ) : CarMetaModel(hashId, name, -1), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            with(parcel) {
                writeString(hashId)
                writeString(name)
                writeString(fullName)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel) = Detail(parcel)

            override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
        }
    }
}
