/*
 * Models a trade's status for the UI. Each constant picks its color resources and flags through
 * exhaustive when blocks, and converts one to one to the domain TradeStatus. It crosses Parcels as
 * its name string: writeToParcel writes name and CREATOR reads it back with valueOf, so both sides
 * must share the same constant names. statusColorRes and statusColorAlphaRes group the constants
 * identically, so a change to one grouping usually belongs in both.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import app.common.TradeStatus
import kr.mimevik.heydealer.R

enum class CarStatusModel: Parcelable {
    TEMP,
    PRE_INSPECTING,
    IMAGE_PENDING,
    PENDING,
    POSTPONE,
    REFUSED,
    APPROVED,
    ENDED,
    EXPIRED,
    SELECTED,
    ABSENCE,
    CONTACTED,
    SCHEDULED,
    TRADED,
    COMPLETED,
    FAILED;

    /**
     * Only APPROVED and ENDED get their own color. Every other status, TEMP included, falls to red
     * through the else branch.
     */
    val progressStatusColor: Int
        @ColorRes
        get() = when (this) {
            APPROVED -> R.color.navy_10
            ENDED -> R.color.mint
            else -> R.color.red
        }

    /**
     * Same grouping as statusColorRes, but with the alpha colors. TEMP is transparent, eleven
     * states are blue, and POSTPONE, REFUSED, EXPIRED and FAILED are gray. There is no else
     * branch, so a new constant fails to compile until it is placed here.
     */
    val statusColorAlphaRes: Int
        @ColorRes
        get() {
            return when (this) {
                TEMP -> R.color.transparent
                PRE_INSPECTING,
                IMAGE_PENDING,
                PENDING,
                APPROVED,
                ENDED,
                SELECTED,
                ABSENCE,
                CONTACTED,
                SCHEDULED,
                TRADED,
                COMPLETED -> R.color.blue_a_80
                POSTPONE,
                REFUSED,
                EXPIRED,
                FAILED -> R.color.cool_gray_a_80
            }
        }

    val statusColorRes: Int
        @ColorRes
        get() {
            return when (this) {
                TEMP -> R.color.transparent
                PRE_INSPECTING,
                IMAGE_PENDING,
                PENDING,
                APPROVED,
                ENDED,
                SELECTED,
                ABSENCE,
                CONTACTED,
                SCHEDULED,
                TRADED,
                COMPLETED -> R.color.blue
                POSTPONE,
                REFUSED,
                EXPIRED,
                FAILED -> R.color.cool_gray
            }
        }

    /**
     * True for APPROVED and every constant declared after it, so EXPIRED and FAILED count as
     * approved too. False for the six earlier states, TEMP through REFUSED.
     */
    val isApproved: Boolean
        get() {
            return when (this) {
                TEMP,
                PRE_INSPECTING,
                IMAGE_PENDING,
                PENDING,
                POSTPONE,
                REFUSED -> false
                APPROVED,
                ENDED,
                EXPIRED,
                SELECTED,
                ABSENCE,
                CONTACTED,
                SCHEDULED,
                TRADED,
                COMPLETED,
                FAILED -> true
            }
        }

    /**
     * True only for SELECTED and ABSENCE.
     */
    val isScheduleChoiceStatus: Boolean
        get() {
            return when (this) {
                SELECTED,
                ABSENCE -> true
                else -> false
            }
        }

    companion object CREATOR: Parcelable.Creator<CarStatusModel> {
        override fun createFromParcel(parcel: Parcel): CarStatusModel {
            // Reads the name written by writeToParcel. A null string throws at !!, and a name that
            // matches no constant makes valueOf throw IllegalArgumentException.
            return CarStatusModel.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarStatusModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    /**
     * Maps each constant to the one with the identical name. TradeStatus.toPresentation is the
     * inverse, so a constant added here needs an entry in both places.
     */
    fun toDomain(): TradeStatus = when (this) {
        TEMP -> TradeStatus.TEMP
        PRE_INSPECTING -> TradeStatus.PRE_INSPECTING
        IMAGE_PENDING -> TradeStatus.IMAGE_PENDING
        PENDING -> TradeStatus.PENDING
        POSTPONE -> TradeStatus.POSTPONE
        REFUSED -> TradeStatus.REFUSED
        APPROVED -> TradeStatus.APPROVED
        ENDED -> TradeStatus.ENDED
        EXPIRED -> TradeStatus.EXPIRED
        SELECTED -> TradeStatus.SELECTED
        ABSENCE -> TradeStatus.ABSENCE
        CONTACTED -> TradeStatus.CONTACTED
        SCHEDULED -> TradeStatus.SCHEDULED
        TRADED -> TradeStatus.TRADED
        COMPLETED -> TradeStatus.COMPLETED
        FAILED -> TradeStatus.FAILED
    }
}
