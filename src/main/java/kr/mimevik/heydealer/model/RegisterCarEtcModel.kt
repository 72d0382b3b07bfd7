/*
 * Bundles FAQ entries, a zero policy, a profile, mortgage data, an A/B test model and review
 * counts into one Parcelable. Each nested type writes its fields in a fixed order, and its Parcel
 * constructor reads them back in that same order. The outer writeToParcel and Parcel constructor
 * chain these nested calls. The read sequence must therefore mirror the write sequence step for
 * step, or every later field is misread.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class RegisterCarEtcModel(
    val faqs: List<Faq>,
    val zeroPolicy: ZeroPolicyModel,
    val registerCarProfile: RegisterCarProfile,
    val attachmentMortgage: AttachmentMortgageModel,
    val abTest: CarAbTestModel,
    val reviewCountInfo: ReviewCountInfo
) : Parcelable {
    data class RegisterCarProfile(
        val name: String,
        val imageUrl: String,
        val backgroundImageUrl: String
    ) : Parcelable {
        /**
         * Reads the three strings in the order writeToParcel writes them; `!!` throws
         * NullPointerException if a null string was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(imageUrl)
            parcel.writeString(backgroundImageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RegisterCarProfile> {
            override fun createFromParcel(parcel: Parcel) = RegisterCarProfile(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RegisterCarProfile>(size)
        }
    }

    data class ReviewCountInfo(
        val zero: Int,
        val self: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Computed from zero on each construction and never parceled, e.g. zero = 25000 gives
         * 2.5f. Being outside the primary constructor, it is also left out of equals and copy.
         */
        val zeroShort: Float = zero / 10000f
        val selfShort: Float = self / 10000f

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(zero)
            parcel.writeInt(self)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ReviewCountInfo> {
            override fun createFromParcel(parcel: Parcel) = ReviewCountInfo(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ReviewCountInfo>(size)
        }
    }

    /**
     * Not a data class, so two Faq instances with equal fields still compare unequal.
     */
    class Faq(
        val hashId: String,
        val title: String,
        val content: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hashId)
            parcel.writeString(title)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Faq> {
            override fun createFromParcel(parcel: Parcel) = Faq(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Faq>(size)
        }
    }

    /**
     * Mirrors writeToParcel: first the FAQ count, then that many Faq records, then each nested
     * model in the same order.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Faq>().apply {
            val size = parcel.readInt()

            repeat(size) {
                add(Faq.createFromParcel(parcel))
            }
        },
        parcel.readParcelable<ZeroPolicyModel>(RegisterCarEtcModel::class.java.classLoader)!!,
        RegisterCarProfile(parcel),
        AttachmentMortgageModel.CREATOR.createFromParcel(parcel),
        parcelableCreator<CarAbTestModel>().createFromParcel(parcel),
        ReviewCountInfo(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the constructor how many Faq records follow; an empty list writes 0 and
        // reads none back.
        parcel.writeInt(faqs.size)
        faqs.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Only zeroPolicy goes through writeParcelable, which prefixes its class name to match
        // readParcelable on the reading side.
        parcel.writeParcelable(zeroPolicy, flags)
        registerCarProfile.writeToParcel(parcel, flags)
        attachmentMortgage.writeToParcel(parcel, flags)
        abTest.writeToParcel(parcel, flags)
        reviewCountInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterCarEtcModel> {
        override fun createFromParcel(parcel: Parcel) = RegisterCarEtcModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<RegisterCarEtcModel>(size)
    }
}
