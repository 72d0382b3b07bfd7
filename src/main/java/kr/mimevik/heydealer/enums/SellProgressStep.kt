/*
 * Lists the steps of a sale's progress from NONE through CONTRACT. A step travels in a Parcel as
 * its constant name, and getStep derives one from a CarStatusModel.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable

import app.util2.LogUtil

enum class SellProgressStep : Parcelable {
    NONE,
    REQUEST,
    COMPARE,
    SELECT,
    CONTACT,
    CONTRACT;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written, and createFromParcel reads it back with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellProgressStep> = object : Parcelable.Creator<SellProgressStep> {
            override fun createFromParcel(source: Parcel): SellProgressStep {
                // The !! throws if the parcel holds a null string, and valueOf throws on any name
                // that is not a constant.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<SellProgressStep?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Groups statuses into steps, e.g. SELECTED gives CONTACT and TRADED gives CONTRACT.
         * REFUSED, EXPIRED and FAILED give NONE without logging. A null status, or any status not
         * listed, is logged as unexpected and also gives NONE.
         */
        fun getStep(status: CarStatusModel?): SellProgressStep {
            when (status) {
                CarStatusModel.PENDING, CarStatusModel.POSTPONE -> return REQUEST
                CarStatusModel.APPROVED -> return COMPARE
                CarStatusModel.ENDED -> return SELECT
                CarStatusModel.ABSENCE, CarStatusModel.SELECTED, CarStatusModel.CONTACTED -> return CONTACT
                CarStatusModel.SCHEDULED, CarStatusModel.TRADED, CarStatusModel.COMPLETED -> return CONTRACT
                CarStatusModel.REFUSED, CarStatusModel.EXPIRED, CarStatusModel.FAILED -> return NONE
                else -> {}
            }

            // Report statuses that map to no progress step
            LogUtil.logUnexpected(status)

            return NONE
        }
    }
}
