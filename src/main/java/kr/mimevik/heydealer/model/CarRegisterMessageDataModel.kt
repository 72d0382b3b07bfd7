/*
 * Flattens a registration-message model into an Android Parcel and rebuilds it. writeToParcel
 * emits the fields in a fixed sequence, and each CREATOR reads them back in that same sequence.
 * Each nullable part is preceded by an int flag, 0 for null and 1 for present. The nested mileage
 * type is written inline by calling its own writeToParcel, and payments are stored as enum
 * constant names.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.library.model.AccidentInfoModel
import java.util.Date

data class CarRegisterMessageDataModel(
    val exampleCarImageUrl: String,
    val myCarCurrentOwnerAccidentList: List<AccidentInfoModel>?,
    val myCarFormerOwnerAccidentList: List<AccidentInfoModel>?,
    val undecidedMyCarCurrentOwnerAccidentList: List<AccidentInfoModel>?,
    val mileageInfo: MileageInfo?,
    val payments: List<PaymentTypeModel>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly; changing one without the other
     * misaligns every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(exampleCarImageUrl)
        out.writeNullableParcelableList(myCarCurrentOwnerAccidentList, flags)
        out.writeNullableParcelableList(myCarFormerOwnerAccidentList, flags)
        out.writeNullableParcelableList(undecidedMyCarCurrentOwnerAccidentList, flags)
        // Mileage is written inline without a class name, so the reader calls MileageInfo.CREATOR
        // itself after it sees a non-zero flag.
        if (mileageInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mileageInfo.writeToParcel(out, flags)
        }
        // For example, two payments write 2 and then two names; reading uses valueOf, which throws
        // for a name that no longer matches a constant.
        out.writeInt(payments.size)
        payments.forEach {
            out.writeString(it.name)
        }
    }

    // A nullable list is written as a presence flag, followed by its size and items
    private fun Parcel.writeNullableParcelableList(list: List<Parcelable>?, flags: Int) {
        // For example, a null list writes only 0, while a list of two items writes 1, then 2, then
        // each item through writeParcelable.
        if (list == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            this.writeInt(list.size)
            list.forEach {
                this.writeParcelable(it, flags)
            }
        }
    }

    data class MileageInfo(
        val recent: Int?,
        val inspectionDate: Date?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This resolves to the nullable-Int extension below, because the Parcel member
            // writeInt does not accept Int?; null writes 0, and 42 writes 1 then 42.
            out.writeInt(recent)
            out.writeSerializable(inspectionDate)
        }

        private fun Parcel.writeInt(int: Int?) {
            if (int == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                // Here int is smart-cast to Int, so the Parcel member writeInt runs rather than
                // this extension.
                this.writeInt(int)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MileageInfo> = object :
                Parcelable.Creator<MileageInfo> {
                override fun createFromParcel(parcel: Parcel): MileageInfo {
                    return MileageInfo(
                        parcel.readNullInt(),
                        parcel.readSerializable() as Date?
                    )
                }

                override fun newArray(size: Int): Array<MileageInfo?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Mirrors the nullable writer: a 0 flag gives null, and otherwise the next int is the
             * value.
             */
            private fun Parcel.readNullInt() = if (this.readInt() == 0) {
                null
            } else {
                this.readInt()
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRegisterMessageDataModel> =
            object : Parcelable.Creator<CarRegisterMessageDataModel> {
                override fun createFromParcel(parcel: Parcel): CarRegisterMessageDataModel {
                    return CarRegisterMessageDataModel(
                        parcel.readString() as String,
                        parcel.readParcelableList(),
                        parcel.readParcelableList(),
                        parcel.readParcelableList(),
                        if (parcel.readInt() != 0) MileageInfo.CREATOR.createFromParcel(parcel) else null,
                        List(parcel.readInt()) { PaymentTypeModel.valueOf(parcel.readString() as String) }
                    )
                }

                override fun newArray(size: Int): Array<out CarRegisterMessageDataModel?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Reverses writeNullableParcelableList by reading the flag, then the size, then the items,
         * loading them with this class's class loader.
         */
        private fun Parcel.readParcelableList(): List<AccidentInfoModel>? {
            return if (this.readInt() == 0) {
                null
            } else {
                val size = this.readInt()
                val resultList = ArrayList<AccidentInfoModel?>(size)
                repeat(size) {
                    resultList.add(this.readParcelable(CarRegisterMessageDataModel::class.java.classLoader))
                }
                // readParcelable returns nullable items, and this cast treats them as non-null.
                @Suppress("UNCHECKED_CAST")
                resultList as List<AccidentInfoModel>
            }
        }
    }
}
