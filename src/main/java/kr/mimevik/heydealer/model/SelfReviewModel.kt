/*
 * Holds one self review for display and passes it between Android components as a Parcelable.
 * SelfReviewModel writes its own fields in a fixed order and then hands the same parcel to
 * Inspection. ImageInfo has its own separate parcel format. Each private Parcel constructor must
 * read values back in exactly the order writeToParcel wrote them, or every later value is misread.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.binding.time.takeFirst

data class SelfReviewModel(
    override val hashId: String,
    val title: String,
    val content: String,
    val imageUrl: String?,
    val createdAtDisplay: String,
    val rating: Float,
    val carHashId: String,
    val averageBidDiff: Int,
    val selectedBidPrice: Int,
    val carImageUrl: String,
    val modelPartName: String,
    val year: String,
    val reviewReplyModel: ReviewReplyModel?,
    val tradedPrice: Int,
    val inspection: Inspection
) : Parcelable, ReviewModel {

    /**
     * The selected bid minus the final traded price. For example, 1,000 selected and 900 traded
     * gives 100, and the value is negative when the trade closed above the bid.
     */
    val reductionPrice: Int
        get() = selectedBidPrice - tradedPrice

    /**
     * True only when the reduction is positive and the inspection enables categorized reductions,
     * so a zero or negative reductionPrice always gives false.
     */
    val needShowEvaluationCenterStatus: Boolean
        get() = reductionPrice > 0 && inspection.isCategorizedReductionEnabled

    /**
     * needShowAllReview defaults from reductions.size: five reductions exceed NEED_SHOW_ALL_COUNT
     * (4) and give true, while four give false. It is a var, and on restore the parcelled value
     * replaces this default.
     */
    data class Inspection(
        val images: List<String>,
        val isCategorizedReductionEnabled: Boolean,
        val reductions: List<ReductionModel>,
        val reductionReviewStatus: ReductionReviewStatusModel?,
        val reductionReviewStatusDisplay: String?,
        var needShowAllReview: Boolean = (reductions.size > NEED_SHOW_ALL_COUNT)
    ) : Parcelable {

        /**
         * Counts reductions past REMAIN_STANDARD_COUNT: 5 reductions give 2, and fewer than 3 give
         * a negative number. It is computed at construction and is not parcelled.
         */
        val remainedCount = (reductions.size - REMAIN_STANDARD_COUNT)

        /**
         * Built once from reductions with takeFirst and REMAIN_STANDARD_COUNT, and rebuilt on
         * restore rather than read from the parcel.
         */
        val limitReductions: List<ReductionModel> = reductions.takeFirst(REMAIN_STANDARD_COUNT)

        /**
         * Each image is wrapped with the full images.size before takeFirst applies
         * IMAGE_MAX_COUNT, so 7 images still report totalCount 7.
         */
        fun getAdjustImageInfoList() =
            images.map { ImageInfo(images.size, it) }.takeFirst(IMAGE_MAX_COUNT)

        data class ImageInfo(val totalCount: Int, val imageUrl: String) : Parcelable {

            override fun describeContents(): Int = 0

            // Writes the count and then the URL, the order the private constructor reads them in.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(totalCount)
                dest.writeString(imageUrl)
            }

            companion object CREATOR : Parcelable.Creator<SelfReviewModel.Inspection.ImageInfo> {
                override fun createFromParcel(parcel: Parcel) = ImageInfo(parcel)

                override fun newArray(size: Int): Array<out ImageInfo?> = arrayOfNulls(size)
            }

            // imageUrl is non-null, so a null string in the parcel throws here.
            private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)
        }

        /**
         * Besides acting as the Parcelable creator, holds the thresholds used by
         * needShowAllReview, remainedCount, limitReductions and getAdjustImageInfoList.
         */
        companion object CREATOR : Parcelable.Creator<Inspection> {
            const val REMAIN_STANDARD_COUNT = 3
            const val NEED_SHOW_ALL_COUNT = 4
            const val IMAGE_MAX_COUNT = 5

            override fun createFromParcel(parcel: Parcel) = Inspection(parcel)

            override fun newArray(size: Int): Array<out Inspection?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(images)
            dest.writeInt(if (isCategorizedReductionEnabled) 1 else 0)
            // Writes the list size before the items so the constructor knows how many reductions
            // to read back.
            dest.writeInt(reductions.size)
            reductions.forEach { it.writeToParcel(dest, flags) }
            // A 0/1 flag comes before the nullable status so the reader knows whether a status
            // follows.
            if (reductionReviewStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                reductionReviewStatus.writeToParcel(dest, flags)
            }
            dest.writeString(reductionReviewStatusDisplay)
            // Written last, so the restored flag keeps any change made after construction instead
            // of falling back to the size-based default.
            dest.writeInt(if (needShowAllReview) 1 else 0)
        }

        private constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
            kotlin.run {
                // Reads the size written by writeToParcel and rebuilds that many reductions with
                // the ReductionModel creator.
                val size = parcel.readInt()
                val list = arrayListOf<ReductionModel>()
                repeat(size) {
                    list.add(parcelableCreator<ReductionModel>().createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<ReductionReviewStatusModel>().createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt() != 0
        )

    }

    companion object CREATOR : Parcelable.Creator<SelfReviewModel> {

        override fun createFromParcel(parcel: Parcel) = SelfReviewModel(parcel)

        override fun newArray(size: Int): Array<out SelfReviewModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes strings and numbers first, then the 0/1 marker for reviewReplyModel, then
     * tradedPrice, with the Inspection block last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(hashId)
            writeString(title)
            writeString(content)
            writeString(imageUrl)
            writeString(createdAtDisplay)
            writeFloat(rating)
            writeString(carHashId)
            writeInt(averageBidDiff)
            writeInt(selectedBidPrice)
            writeString(carImageUrl)
            writeString(modelPartName)
            writeString(year)
            if (reviewReplyModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                reviewReplyModel.writeToParcel(this, flags)
            }
            writeInt(tradedPrice)
            inspection.writeToParcel(this, flags)
        }
    }

    /**
     * Required strings use !!, so a missing one throws NullPointerException. imageUrl is the only
     * string read as nullable.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<ReviewReplyModel>().createFromParcel(parcel),
        parcel.readInt(),
        Inspection.CREATOR.createFromParcel(parcel)
    )
}
