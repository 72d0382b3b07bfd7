/*
 * Models whether a panel had an accident, with each subclass fixing the accidentType its parent
 * holds. Each subclass parcels itself by hand and writes only its own field. accidentType is never
 * written, because the reading CREATOR rebuilds it through the subclass constructor. Accident
 * writes its list as a presence flag, a size and then each item's fields, while None and Uncertain
 * each write one nullable string.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.heydealer.enums.AccidentTypeModel

/**
 * 패널 교환 사고 정비 및 사고 여부 모델
 * @property accidentType  사고 유형
 */
sealed class PanelAccidentInfoModel(
    val accidentType: AccidentTypeModel
) {
    /**
     * 사고/수리 있음
     *  @property accidentRepairs  사고/수리 정보 모델
     */
    data class Accident(
        val accidentRepairs: List<RegisterSelreNixModel>?
    ) : PanelAccidentInfoModel(AccidentTypeModel.ACCIDENT), Parcelable {
        /**
         * A null list is written as a single 0. A present list writes 1, its size and then each
         * item, so a two-item list writes 1, 2 and then both items' own fields in order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (accidentRepairs == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(accidentRepairs.size)
                accidentRepairs.forEach { it.writeToParcel(dest, flags) }
            }
        }

        /**
         * Nothing here writes file descriptors, so no content flags are reported.
         */
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Accident> = object : Parcelable.Creator<Accident> {
                override fun createFromParcel(parcel: Parcel): Accident {
                    // Reads back flag, size, then each item through
                    // RegisterSelreNixModel.CREATOR. Items carry no class tag, so the reader
                    // must know the element type. An empty list comes back empty, not null.
                    val list = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        List(size) { parcelableCreator<RegisterSelreNixModel>().createFromParcel(parcel) }
                    }
                    return Accident(list)
                }

                override fun newArray(size: Int): Array<Accident?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 사고/수리 없음
     * @property accidentDescription 선택사항 문구
     */
    data class None(
        val accidentDescription: String? = null
    ) : PanelAccidentInfoModel(AccidentTypeModel.NONE), Parcelable {
        /**
         * A null description goes in as a null string, and readString returns null for it, so
         * None(null) survives the round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(accidentDescription)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
                override fun createFromParcel(parcel: Parcel): None {
                    return None(parcel.readString())
                }

                override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 모름/증명불가
     * @property accidentDescription 선택사항 문구
     */
    data class Uncertain(
        val accidentDescription: String?
    ) : PanelAccidentInfoModel(AccidentTypeModel.UNCERTAIN), Parcelable {
        /**
         * Uses the same layout as None, one nullable string. The two classes are told apart only
         * by which CREATOR reads the parcel, because no type tag is written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(accidentDescription)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Uncertain> = object : Parcelable.Creator<Uncertain> {
                override fun createFromParcel(parcel: Parcel): Uncertain {
                    return Uncertain(parcel.readString())
                }

                override fun newArray(size: Int): Array<Uncertain?> = arrayOfNulls(size)
            }
        }
    }
}
