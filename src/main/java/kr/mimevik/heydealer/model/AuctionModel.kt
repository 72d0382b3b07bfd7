/*
 * Holds an auction's timing, bid and retry state and copies it through an Android Parcel by hand.
 * writeToParcel writes each field in declaration order, and the private Parcel constructor reads
 * them back in that same order, so the two must change together. Nullable nested objects and
 * nullable Ints carry a 0/1 presence flag first. Lists carry their size first, enums go as their
 * name and dates go as Serializable. CREATOR is the entry point Android uses to rebuild an
 * instance, and the helper members answer bid questions from the restored fields.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kr.mimevik.heydealer.enums.RetryRequirementTypeModel

data class AuctionModel(
    val endAt: Date?,
    val expireAt: Date?,
    val endedAt: Date?,
    val expiredAt: Date?,
    val selectedAt: Date?,
    val statusMessage: String?,
    val selectedBid: BidModel?,
    val highestBid: BidModel?,
    val bids: List<BidModel>,
    val bidsCount: Int,
    val averageBidsPrice: Int?,
    val maxVisibleBidsCount: Int,
    val maxBidsCount: Int?,
    val isRetryAvailable: Boolean,
    val retryStatusMessage: String?,
    val retryRequirements: List<RetryRequirementTypeModel>,
    val induceRetry: InduceRetryModel?,
    val approvedAt: Date?,
    val expectedSchedule: ScheduleChoiceModel?,
    val scheduleChoiceStatus: ScheduleChoiceStatusModel,
    val scheduledAt: Date?,
    val tradedAt: Date?,
    val expectedApproval: ExpectedApprovalModel?,
    val expectedBidConfirmationText: String?,
    val approveAtDisplay: String?,
    val consignment: ConsignmentModel?,
) : Parcelable {

    /**
     * Reads bidsCount rather than the bids list, so it is true whenever that field is positive,
     * even if bids is empty.
     */
    val hasBid: Boolean
        get() = bidsCount > 0

    /**
     * Uses after, a strict comparison, so a bid created exactly at lastShownAt does not count as
     * new; an empty bids list gives false.
     */
    fun hasNewBid(lastShownAt: Date): Boolean {
        return bids.any {
            it.createdAt.after(lastShownAt)
        }
    }

    /**
     * Returns the first count bids in list order; a count above the list size returns the whole
     * list, and a negative count makes take throw.
     */
    fun takeBids(count: Int): List<BidModel> {
        return bids.take(count)
    }

    /**
     * Each argument consumes the parcel in turn, so this argument order must match the write order
     * in writeToParcel field by field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<BidModel>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<BidModel>().createFromParcel(parcel),
        mutableListOf<BidModel>().apply {
            // The size written before the list decides how many BidModel entries are read, e.g. a
            // stored 3 reads exactly three bids.
            repeat(parcel.readInt()) {
                add(parcelableCreator<BidModel>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        mutableListOf<RetryRequirementTypeModel>().apply {
            repeat(parcel.readInt()) {
                // Enum values travel as their name; a name with no matching constant makes valueOf
                // throw.
                add(RetryRequirementTypeModel.valueOf(parcel.readString()!!))
            }
        },
        if (parcel.readInt() == 0) null else InduceRetryModel.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date?,
        parcel.readParcelable<ScheduleChoiceModel?>(AuctionModel::class.java.classLoader),
        parcel.readParcelable<ScheduleChoiceStatusModel?>(AuctionModel::class.java.classLoader) as ScheduleChoiceStatusModel,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else ExpectedApprovalModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ConsignmentModel.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(endAt)
        parcel.writeSerializable(expireAt)
        parcel.writeSerializable(endedAt)
        parcel.writeSerializable(expiredAt)
        parcel.writeSerializable(selectedAt)
        parcel.writeString(statusMessage)
        // Writes 0 alone for null, or 1 followed by the bid's own fields, matching the flag check
        // on the read side.
        if (selectedBid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedBid.writeToParcel(parcel, flags)
        }
        if (highestBid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            highestBid.writeToParcel(parcel, flags)
        }
        // The size goes first so the reader knows how many bids follow.
        parcel.writeInt(bids.size)
        bids.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(bidsCount)
        // The same flag scheme covers nullable Ints: e.g. a null price writes just 0, and a price
        // of 500 writes 1 then 500.
        if (averageBidsPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(averageBidsPrice)
        }
        parcel.writeInt(maxVisibleBidsCount)
        if (maxBidsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxBidsCount)
        }
        // Booleans go as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isRetryAvailable) 1 else 0)
        parcel.writeString(retryStatusMessage)
        parcel.writeInt(retryRequirements.size)
        retryRequirements.forEach { parcel.writeString(it.name) }
        if (induceRetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            induceRetry.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(approvedAt)
        // writeParcelable records the object's class along with it, so these two fields are read
        // back with readParcelable and a class loader instead of a presence flag.
        parcel.writeParcelable(expectedSchedule, flags)
        parcel.writeParcelable(scheduleChoiceStatus, flags)
        parcel.writeSerializable(scheduledAt)
        parcel.writeSerializable(tradedAt)
        if (expectedApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expectedApproval.writeToParcel(parcel, flags)
        }
        parcel.writeString(expectedBidConfirmationText)
        parcel.writeString(approveAtDisplay)
        if (consignment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            consignment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks when it
         * rebuilds an AuctionModel from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuctionModel> = object : Parcelable.Creator<AuctionModel> {
            override fun createFromParcel(parcel: Parcel): AuctionModel {
                return AuctionModel(parcel)
            }

            override fun newArray(size: Int): Array<AuctionModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
