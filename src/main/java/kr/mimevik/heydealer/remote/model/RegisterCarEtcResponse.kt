/*
 * Gson parses the auxiliary data for car registration into this response: FAQs, zero policy, car
 * profile, mortgage and attachment info, A/B test flags and review counts. It is then turned into
 * a RegisterCarEtcEntity. The top-level toData calls each nested part's own toData. The abTest map
 * is passed through unchanged.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.RegisterCarEtcEntity
import com.google.gson.annotations.SerializedName

data class RegisterCarEtcResponse(
    @SerializedName("faqs") val faqs: List<Faq>,
    @SerializedName("zero_policy") val zeroPolicy: ZeroPolicyResponse,
    @SerializedName("register_car_profile") val registerCarProfile: RegisterCarProfile,
    @SerializedName("mortgage_and_attachment_info") val attachmentMortgage: AttachmentMortgageResponse,
    @SerializedName("ab_test") val abTest: Map<String, String>,
    @SerializedName("review_count") val reviewCountInfo: ReviewCountInfo
) : DataConvertible<RegisterCarEtcEntity> {

    /**
     * faqs goes through toDataList, so the entity's list keeps the server's order. The other
     * nested objects each convert themselves.
     */
    override fun toData(): RegisterCarEtcEntity = RegisterCarEtcEntity(
        faqs = faqs.toDataList(),
        zeroPolicy = zeroPolicy.toData(),
        registerCarProfile = registerCarProfile.toData(),
        attachmentMortgage = attachmentMortgage.toData(),
        abTest = abTest,
        reviewCountInfo = reviewCountInfo.toData()
    )

    /**
     * Faq is a plain class rather than a data class, so two instances with the same fields are not
     * equal.
     */
    class Faq(
        @SerializedName("hash_id") val hashId: String,
        @SerializedName("title") val title: String,
        @SerializedName("content") val content: String
    ) : DataConvertible<RegisterCarEtcEntity.Faq> {
        override fun toData(): RegisterCarEtcEntity.Faq = RegisterCarEtcEntity.Faq(hashId, title, content)
    }

    data class RegisterCarProfile(
        @SerializedName("name") val name: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("background_image_url") val backgroundImageUrl: String
    ) : DataConvertible<RegisterCarEtcEntity.RegisterCarProfile> {
        /**
         * The arguments are positional, so their order must match the RegisterCarProfile
         * constructor.
         */
        override fun toData(): RegisterCarEtcEntity.RegisterCarProfile = RegisterCarEtcEntity.RegisterCarProfile(
            name, imageUrl, backgroundImageUrl
        )
    }

    /**
     * These are two review counts, read from the JSON keys "zero" and "self".
     */
    data class ReviewCountInfo(
        @SerializedName("zero") val zero: Int,
        @SerializedName("self") val self: Int
    ) : DataConvertible<RegisterCarEtcEntity.ReviewCountInfo> {
        /**
         * The arguments are positional: zero is passed first, then self.
         */
        override fun toData(): RegisterCarEtcEntity.ReviewCountInfo = RegisterCarEtcEntity.ReviewCountInfo(
            zero, self
        )
    }
}
