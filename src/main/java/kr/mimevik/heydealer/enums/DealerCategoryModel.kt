/*
 * Dealer categories that can be passed as Parcelables. Each is written as its constant name and
 * restored with valueOf.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable

enum class DealerCategoryModel : Parcelable {
    NORMAL, // 일반딜러
    BRAND, // 브랜드딜러
    COMPANY, // 대기업
    EXPORT, // 수출딜러
    SCRAP, // 폐차딜러
    ETC, // 기타

    ;

    companion object CREATOR : Parcelable.Creator<DealerCategoryModel> {
        override fun createFromParcel(parcel: Parcel): DealerCategoryModel {
            // Throws if the parcel holds null or a name that no constant has, so the writer and
            // the reader must agree on names.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DealerCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
