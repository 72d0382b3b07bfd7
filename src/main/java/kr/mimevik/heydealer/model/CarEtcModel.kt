/*
 * Bundles a car's display texts, flags, FAQ entries, optional popups and banners, and flattens
 * them into an Android Parcel by hand. writeToParcel writes the fields one after another, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Nullable children are stored in one of two ways. Most use an int marker (0 for absent,
 * 1 for present) followed by the child's own fields. survey, zalriRaInfo and
 * paperPreparationBanner go through writeParcelable/readParcelable instead. Lists are stored as a
 * count followed by each element.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

/**
 * The nullable properties may be absent on the wire. Every non-null property is written without a
 * presence marker and must exist when parcelled.
 */
data class CarEtcModel(
    val customerCenterMessage: String,
    val gifticon: GifticonModel?,
    val survey: SurveyModel?,
    val isInduceReview: Boolean,
    val guideVideo: GuideVideoModel?,
    val abTest: CarAbTestModel,
    val faqs: List<Faq>,
    val needInputInspectionQuestion: Boolean,
    val consignmentPolicy: ConsignmentPolicyModel,
    val faqUrl: String,
    val zalriRaInfo: ZalriRaInfoModel?,
    val paperPreparationBanner: PaperPreparationBannerModel?,
    val showMyCarPrice: Boolean,
    val showReportTradeResult: Boolean,
    val showVatGuide: Boolean,
    val showReviews: Boolean,
    val bidConfirmationPopup: BidConfirmationPopup?,
    val attachmentMortgage: AttachmentMortgageModel?,
    val ownerRegistrationInfo: OwnerRegistrationInfoModel?,
    val banners: List<TradeBannerModel>
) : Parcelable {

    /**
     * A single FAQ entry. Its companion also serves as the DiffUtil callback for lists of entries.
     */
    data class Faq(
        val hashId: String,
        val content: String,
        val title: String,
        val isHighlight: Boolean
    ) : Parcelable {

        /**
         * The companion doubles as a DiffUtil.ItemCallback, so Faq itself can be passed wherever
         * an ItemCallback<Faq> is expected.
         */
        companion object : DiffUtil.ItemCallback<Faq>() {
            /**
             * Two entries with the same hashId but a changed title count as one item with new
             * content, so a diffing list rebinds the row instead of removing and inserting it.
             */
            override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean = oldItem.hashId == newItem.hashId

            /**
             * Data-class equality compares all four properties.
             */
            override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean = oldItem == newItem

            @JvmField
            val CREATOR: Parcelable.Creator<Faq> = object : Parcelable.Creator<Faq> {
                override fun createFromParcel(parcel: Parcel): Faq {
                    // Reads hashId, content, title, then the flag, mirroring writeToParcel. Any
                    // nonzero int becomes true.
                    return Faq(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Faq?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are stored as ints 1/0 because the order and types here must match
         * createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(hashId)
            out.writeString(content)
            out.writeString(title)
            out.writeInt(if (isHighlight) 1 else 0)
        }
    }

    data class BidConfirmationPopup(
        val title: String,
        val content: String,
        val showRegisterInfoButton: Boolean,
        val canClose: Boolean
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<BidConfirmationPopup> {
            override fun createFromParcel(parcel: Parcel): BidConfirmationPopup {
                return BidConfirmationPopup(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BidConfirmationPopup?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of these four writes is the contract with createFromParcel above.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(content)
            out.writeInt(if (showRegisterInfoButton) 1 else 0)
            out.writeInt(if (canClose) 1 else 0)
        }
    }

    /**
     * A misordered or missing read here shifts every later read onto the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<CarEtcModel> {
        override fun createFromParcel(parcel: Parcel): CarEtcModel {
            return CarEtcModel(
                parcel.readString()!!,
                parcel.readInt().let {
                    // A marker of 0 means the writer stored nothing more for gifticon. Otherwise
                    // the gifticon fields follow inline and are read from the same parcel.
                    when (it) {
                        0 -> null
                        else -> GifticonModel.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readParcelable(CarEtcModel::class.java.classLoader),
                parcel.readInt().let { it != 0 },
                parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> GuideVideoModel.CREATOR.createFromParcel(parcel)
                    }
                },
                parcelableCreator<CarAbTestModel>().createFromParcel(parcel),
                mutableListOf<Faq>().apply {
                    (0 until parcel.readInt()).forEach { _ ->
                        add(Faq.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                ConsignmentPolicyModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable(CarEtcModel::class.java.classLoader),
                parcel.readParcelable(CarEtcModel::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                when (parcel.readInt()) {
                    // This uses the same presence-marker scheme as gifticon. For example, a 1 here
                    // makes the next bytes the popup's title, content and two flags.
                    0 -> null
                    else -> BidConfirmationPopup.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> AttachmentMortgageModel.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> OwnerRegistrationInfoModel.CREATOR.createFromParcel(parcel)
                },
                mutableListOf<TradeBannerModel>().apply {
                    (0 until parcel.readInt()).forEach { _ ->
                        add(parcelableCreator<TradeBannerModel>().createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Returns an array of nulls that the platform fills in when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<CarEtcModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerCenterMessage)
        // A null gifticon writes only the int 0. A present one writes 1 and then its own fields,
        // which createFromParcel reads back through GifticonModel.CREATOR.
        if (gifticon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gifticon.writeToParcel(out, flags)
        }
        // writeParcelable records the class and handles null by itself, so no marker is written.
        // The reader uses readParcelable with this class's classloader.
        out.writeParcelable(survey, flags)
        out.writeInt(if (isInduceReview) 1 else 0)
        if (guideVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            guideVideo.writeToParcel(out, flags)
        }
        // abTest is non-null, so it is written with no marker, and the reader always expects its
        // data here.
        abTest.writeToParcel(out, flags)
        // The count comes first. With three FAQs, the int 3 is followed by three entries, and the
        // reader loops 0 until 3. A count of 0 yields an empty list.
        out.writeInt(faqs.size)
        faqs.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (needInputInspectionQuestion) 1 else 0)
        consignmentPolicy.writeToParcel(out, flags)
        out.writeString(faqUrl)
        out.writeParcelable(zalriRaInfo, flags)
        out.writeParcelable(paperPreparationBanner, flags)
        // These four flags are read back as consecutive ints in the same order.
        out.writeInt(if (showMyCarPrice) 1 else 0)
        out.writeInt(if (showReportTradeResult) 1 else 0)
        out.writeInt(if (showVatGuide) 1 else 0)
        out.writeInt(if (showReviews) 1 else 0)
        if (bidConfirmationPopup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bidConfirmationPopup.writeToParcel(out, flags)
        }
        if (attachmentMortgage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            attachmentMortgage.writeToParcel(out, flags)
        }
        if (ownerRegistrationInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ownerRegistrationInfo.writeToParcel(out, flags)
        }
        // Banners use the same count-then-elements layout and are read back with
        // parcelableCreator<TradeBannerModel>().
        out.writeInt(banners.size)
        banners.forEach { it.writeToParcel(out, flags) }
    }
}
