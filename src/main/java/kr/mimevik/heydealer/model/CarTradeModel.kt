/*
 * Holds the details of one car trade and converts it by hand to and from an Android Parcel. The
 * trade details cover the inspection, registration, review, price reductions and selected user.
 * writeToParcel and the Parcel constructor must walk the fields in exactly the same order, because
 * a Parcel is a plain sequence of values with no names. Nullable fields and lists are preceded by
 * an int flag: 0 means null, 1 means present, and lists then add their size. Booleans travel as 0
 * or 1, and the nested types follow the same scheme, with each CREATOR companion rebuilding its
 * instance.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.heydealer.enums.TradeStatusModel
import java.util.Date

/**
 * Only selectedPrice and carNumber are mutable, and together with reductions they are the only
 * parameters with defaults.
 */
data class CarTradeModel(
    val inspectionImages: List<ImageInfoModel>?,
    val inspectionRecordsImageBackUrl: String?,
    val inspectionRecordsImageFrontUrl: String?,
    val inspectionResult: String?,
    val isInspectionRecordsReported: Boolean,
    val isRegistrationReported: Boolean,
    val registrationImageUrl: String?,
    val registrationScheduledAt: Date?,
    val review: Review?,
    val tradeStatus: TradeStatusModel?,
    val tradedPrice: Int?,
    var selectedPrice: Int = 0,
    var carNumber: String = "",
    val reductions: List<ReductionModel>? = null,
    val isTradeResultReported: Boolean,
    val reductionReview: ReductionReview?,
    val reductionReviewManager: ReductionReviewManager?,
    val reviewAvailableDaysLeft: Int?,
    val selectedUser: SelectedUserModel?,
    val idCardUploaded: Boolean,
    val isCategorizedReductionEnabled: Boolean,
) : Parcelable {

    /**
     * Because it is declared in the body, it is left out of equals, hashCode, toString and copy,
     * and it is never written to the parcel. It is recomputed from registrationImageUrl on every
     * construction, including after a parcel read.
     */
    val hasRegistrationImage: Boolean = registrationImageUrl != null

    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the parcel in the
     * order writeToParcel wrote it. Adding, removing or reordering a field on one side shifts
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            // Any nonzero flag counts as present. An empty list is written as 1 then 0, so it
            // comes back as an empty list rather than null.
            when (readInt()) {
                0 -> null
                else -> readInt().let { size ->
                    ArrayList<ImageInfoModel>(size).apply {
                        for (i in 0 until size) {
                            // Each item must consume exactly the bytes its own writeToParcel
                            // produced, or every later field misaligns.
                            this.add(ImageInfoModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        when (parcel.readInt()) {
            0 -> null
            else -> Review.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            // The enum travels by constant name, and valueOf throws IllegalArgumentException when
            // no constant has that name. A rename therefore breaks reading a parcel written with
            // the old name.
            0 -> null
            else -> TradeStatusModel.valueOf(parcel.readString()!!)
        },
        when (parcel.readInt()) {
            // The flag keeps null apart from zero: a null tradedPrice is written as 0, while a
            // price of 0 is written as 1 then 0.
            0 -> null
            else -> parcel.readInt()
        },
        parcel.readInt(),
        parcel.readString()!!,
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt().let { size ->
                ArrayList<ReductionModel>(size).apply {
                    for (i in 0 until size) {
                        // parcelableCreator returns ReductionModel's CREATOR, which reads back
                        // what each item's writeToParcel wrote on the other side.
                        this.add(parcelableCreator<ReductionModel>().createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt() != 0,
        when (parcel.readInt()) {
            0 -> null
            else -> ReductionReview.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            0 -> null
            else -> ReductionReviewManager.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcelableCreator<SelectedUserModel>().createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    /**
     * Zero declares that the flattened contents hold no file descriptors; the nested types return
     * the same value.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract the Parcel constructor reads back. The expression body
     * yields the Unit of the last write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        when (inspectionImages) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // For example, two images write 1, then 2, then each image's own data, while a
                // null list writes only 0.
                writeInt(inspectionImages.size)
                inspectionImages.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        writeString(inspectionRecordsImageBackUrl)
        writeString(inspectionRecordsImageFrontUrl)
        writeString(inspectionResult)
        writeInt(if (isInspectionRecordsReported) 1 else 0)
        writeInt(if (isRegistrationReported) 1 else 0)
        writeString(registrationImageUrl)
        // No presence flag is written for the date; the read side casts readSerializable's result
        // to Date?, which admits null.
        writeSerializable(registrationScheduledAt)
        when (review) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                review.writeToParcel(parcel, flags)
            }
        }
        when (tradeStatus) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeString(tradeStatus.name)
            }
        }
        when (tradedPrice) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(tradedPrice)
            }
        }
        // These two fields are non-null, so they are written without a flag and read back with
        // readInt and readString()!!.
        writeInt(selectedPrice)
        writeString(carNumber)

        when (reductions) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(reductions.size)
                reductions.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        writeInt(if (isTradeResultReported) 1 else 0)
        when (reductionReview) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                reductionReview.writeToParcel(parcel, flags)
            }
        }
        when (reductionReviewManager) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                reductionReviewManager.writeToParcel(parcel, flags)
            }
        }
        when (reviewAvailableDaysLeft) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(reviewAvailableDaysLeft)
            }
        }
        when (selectedUser) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                selectedUser.writeToParcel(parcel, flags)
            }
        }
        writeInt(if (idCardUploaded) 1 else 0)
        writeInt(if (isCategorizedReductionEnabled) 1 else 0)
    }

    /**
     * All of its fields are non-null, so it writes no flags. The manager and status are nested
     * inline between the two strings, and the constructor reads them in that same order.
     */
    data class ReductionReview(
        val comment: String,
        val manager: ReductionReviewManager,
        val status: ReductionReviewStatusModel,
        val statusDisplay: String,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ReductionReviewManager.CREATOR.createFromParcel(parcel),
            parcelableCreator<ReductionReviewStatusModel>().createFromParcel(parcel),
            parcel.readString()!!,
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(comment)

            manager.writeToParcel(parcel, flags)
            status.writeToParcel(parcel, flags)
            writeString(statusDisplay)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is
         * where Android looks for the factory.
         */
        companion object CREATOR : Parcelable.Creator<ReductionReview> {
            override fun createFromParcel(parcel: Parcel): ReductionReview {
                return ReductionReview(parcel)
            }

            override fun newArray(size: Int): Array<ReductionReview?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ReductionReviewManager(
        val name: String,
        val thumbnailImageUrl: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(name)
            writeString(thumbnailImageUrl)
        }

        companion object CREATOR : Parcelable.Creator<ReductionReviewManager> {
            override fun createFromParcel(parcel: Parcel): ReductionReviewManager {
                // There is no Parcel constructor; name is read before thumbnailImageUrl to mirror
                // writeToParcel, and a null string would throw here.
                return ReductionReviewManager(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ReductionReviewManager?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Review(
        val content: String,
        val hashId: String,
        val imageUrl: String?,
        val isInputted: Boolean,
        val inputtedAtDisplay: String,
        val rating: Float,
        val isPrivate: Boolean?,
        val reviewReplyModel: ReviewReplyModel?,
    ) : Parcelable {

        /**
         * imageUrl is the only string read without !!, because it is the only nullable string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readFloat(),
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            },
            when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<ReviewReplyModel>().createFromParcel(parcel)
            },
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(content)
            writeString(hashId)
            writeString(imageUrl)
            writeInt(if (isInputted) 1 else 0)
            writeString(inputtedAtDisplay)
            writeFloat(rating)
            // isPrivate takes two ints when set: true writes 1 then 1, false writes 1 then 0, and
            // null writes a single 0. The constructor reads the flag before the value.
            isPrivate?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            // The reply uses the same flag scheme and is read back with
            // parcelableCreator<ReviewReplyModel>.
            reviewReplyModel?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Review> {
            override fun createFromParcel(parcel: Parcel): Review {
                return Review(parcel)
            }

            override fun newArray(size: Int): Array<Review?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the entry point Android uses to rebuild the outer model, and it delegates to the
     * Parcel constructor. newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CarTradeModel> {
        override fun createFromParcel(parcel: Parcel): CarTradeModel {
            return CarTradeModel(parcel)
        }

        override fun newArray(size: Int): Array<CarTradeModel?> {
            return arrayOfNulls(size)
        }
    }
}
