/*
 * Holds a list of similar cars with an update text and a summary size, derives summary and
 * overflow values from them, and carries the set through an Android Parcel. writeToParcel writes
 * the car count, each car, updateAgo, then summaryCount, and createFromParcel reads them back in
 * exactly that order. toPresentation builds this model from a domain SimilarCarInfo.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import app.model4.SimilarCarInfo

data class SimilarCarInfoModel(
    val similarCars: List<SimilarCarModel>,
    val updateAgo: String,
    val summaryCount: Int,
) : Parcelable {

    val hasSimilarCar: Boolean = similarCars.isNotEmpty()
    /**
     * These values are computed once in the class body, so they are not parceled and are rebuilt
     * on read. Example: 5 cars and summaryCount 3 give a 3-car summary, hasMoreSimilarCar true and
     * moreSimilarCarCount 2.
     */
    val hasMoreSimilarCar: Boolean = similarCars.size > summaryCount
    /**
     * If summaryCount exceeds the list size, take returns the whole list. A negative summaryCount
     * makes take throw IllegalArgumentException.
     */
    val similarCarsSummary: List<SimilarCarModel> = similarCars.take(summaryCount)
    /**
     * Example: summaryCount 8 with 5 cars gives -3, which is clamped to 0.
     */
    val moreSimilarCarCount: Int = (similarCars.size - summaryCount).coerceAtLeast(0)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarCarInfoModel> =
            object : Parcelable.Creator<SimilarCarInfoModel> {
                override fun createFromParcel(parcel: Parcel): SimilarCarInfoModel {
                    return SimilarCarInfoModel(
                        similarCars = mutableListOf<SimilarCarModel>().apply {
                            // The leading count sets how many cars to read, and each car consumes
                            // its own fields from the same parcel.
                            repeat(parcel.readInt()) {
                                add(SimilarCarModel.CREATOR.createFromParcel(parcel))
                            }
                        },
                        updateAgo = parcel.readString()!!,
                        summaryCount = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<SimilarCarInfoModel?> = arrayOfNulls(size)
            }

        val EMPTY: SimilarCarInfoModel =
            SimilarCarInfoModel(similarCars = emptyList(), updateAgo = "", summaryCount = 0)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(similarCars.size)
        similarCars.forEach { it.writeToParcel(out, flags) }
        out.writeString(updateAgo)
        out.writeInt(summaryCount)
    }
}

fun SimilarCarInfo.toPresentation(
    summaryCount: Int = similarCars.size
): SimilarCarInfoModel {
    return SimilarCarInfoModel(
        similarCars = similarCars.map { it.toPresentation() },
        updateAgo = updateAgo,
        summaryCount = summaryCount,
    )
}
