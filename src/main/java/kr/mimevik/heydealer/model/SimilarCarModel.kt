/*
 * Presentation copy of one similar car, made of auction data, display detail and a hashId, where
 * each nested type is Parcelable. The parent writes auction, then detail, then hashId into one
 * shared parcel with no separators or lengths, so every CREATOR must read fields in the same order
 * its writeToParcel wrote them. The toPresentation extensions copy domain SimilarCar values field
 * by field into these types.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import app.model4.SimilarCar
import java.util.Date

data class SimilarCarModel(
    val auction: Auction,
    val detail: Detail,
    val hashId: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarCarModel> =
            object : Parcelable.Creator<SimilarCarModel> {
                override fun createFromParcel(parcel: Parcel): SimilarCarModel {
                    // Auction must be read before detail because writeToParcel writes it first.
                    // Swapping the order would read detail strings as auction fields.
                    return SimilarCarModel(
                        auction = Auction.CREATOR.createFromParcel(parcel),
                        detail = Detail.CREATOR.createFromParcel(parcel),
                        hashId = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<SimilarCarModel?> = arrayOfNulls(size)
            }
    }

    data class Detail(
        val accidentSummaryDisplay: String,
        val conditionDisplay: String?,
        val gradePartName: String,
        val mainImageUrl: String,
        val mileageDisplay: String,
        val optionDisplay: String,
        val year: Int,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Detail> =
                object : Parcelable.Creator<Detail> {
                    override fun createFromParcel(parcel: Parcel): Detail {
                        // conditionDisplay is the only string read without !!, because writeString
                        // accepts null and readString returns it. A null in any other string field
                        // makes its !! throw NullPointerException.
                        return Detail(
                            accidentSummaryDisplay = parcel.readString()!!,
                            conditionDisplay = parcel.readString(),
                            gradePartName = parcel.readString()!!,
                            mainImageUrl = parcel.readString()!!,
                            mileageDisplay = parcel.readString()!!,
                            optionDisplay = parcel.readString()!!,
                            year = parcel.readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This order must match the reads in createFromParcel field for field.
            out.writeString(accidentSummaryDisplay)
            out.writeString(conditionDisplay)
            out.writeString(gradePartName)
            out.writeString(mainImageUrl)
            out.writeString(mileageDisplay)
            out.writeString(optionDisplay)
            out.writeInt(year)
        }
    }

    data class Auction(
        val endedAt: Date,
        val endedAtDisplay: String,
        val bidsCount: Int,
        val highestBidPrice: Int,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Auction> =
                object : Parcelable.Creator<Auction> {
                    override fun createFromParcel(parcel: Parcel): Auction {
                        return Auction(
                            endedAt = parcel.readSerializable() as Date,
                            endedAtDisplay = parcel.readString()!!,
                            bidsCount = parcel.readInt(),
                            highestBidPrice = parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<Auction?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order here, date, display text, bid count, then price, is the order
            // createFromParcel reads.
            out.writeSerializable(endedAt)
            out.writeString(endedAtDisplay)
            out.writeInt(bidsCount)
            out.writeInt(highestBidPrice)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each child writes straight into the same parcel, so its field count and order must stay
        // in step with its CREATOR.
        auction.writeToParcel(out, flags)
        detail.writeToParcel(out, flags)
        out.writeString(hashId)
    }
}

fun SimilarCar.Detail.toPresentation(): SimilarCarModel.Detail {
    return SimilarCarModel.Detail(
        accidentSummaryDisplay = accidentSummaryDisplay,
        conditionDisplay = conditionDisplay,
        gradePartName = gradePartName,
        mainImageUrl = mainImageUrl,
        mileageDisplay = mileageDisplay,
        optionDisplay = optionDisplay,
        year = year,
    )
}

fun SimilarCar.Auction.toPresentation(): SimilarCarModel.Auction {
    return SimilarCarModel.Auction(
        endedAt = endedAt,
        endedAtDisplay = endedAtDisplay,
        bidsCount = bidsCount,
        highestBidPrice = highestBidPrice,
    )
}

/**
 * Builds the model by combining the Auction and Detail mappers and copying hashId unchanged.
 */
fun SimilarCar.toPresentation(): SimilarCarModel {
    return SimilarCarModel(
        auction = auction.toPresentation(),
        detail = detail.toPresentation(),
        hashId = hashId,
    )
}
