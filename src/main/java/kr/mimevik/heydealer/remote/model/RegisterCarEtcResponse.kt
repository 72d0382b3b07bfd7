package kr.mimevik.heydealer.remote.model

import app.entity.RegisterCarEtcEntity
import io.DataConvertible
import io.mapToData
import ya.c_2

data class RegisterCarEtcResponse(
    @c_2("faqs") val faqs: List<Faq>,
    @c_2("zero_policy") val zeroPolicy: ZeroPolicyResponse,
    @c_2("register_car_profile") val registerCarProfile: RegisterCarProfile,
    @c_2("mortgage_and_attachment_info") val attachmentMortgage: AttachmentMortgageResponse,
    @c_2("ab_test") val abTest: Map<String, String>,
    @c_2("review_count") val reviewCountInfo: ReviewCountInfo
) : DataConvertible<RegisterCarEtcEntity> {

    /**
     * Everything but abTest is turned into its entity form; abTest goes over unconverted as a
     * string map. If any nested toData throws, the whole conversion fails.
     */
    override fun toData(): RegisterCarEtcEntity = RegisterCarEtcEntity(
        faqs = faqs.mapToData(),
        zeroPolicy = zeroPolicy.toData(),
        registerCarProfile = registerCarProfile.toData(),
        attachmentMortgage = attachmentMortgage.toData(),
        abTest = abTest,
        reviewCountInfo = reviewCountInfo.toData()
    )

    class Faq(
        @c_2("hash_id") val hashId: String,
        @c_2("title") val title: String,
        @c_2("content") val content: String
    ) : DataConvertible<RegisterCarEtcEntity.Faq> {
        override fun toData(): RegisterCarEtcEntity.Faq = RegisterCarEtcEntity.Faq(hashId, title, content)
    }

    data class RegisterCarProfile(
        @c_2("name") val name: String,
        @c_2("image_url") val imageUrl: String,
        @c_2("background_image_url") val backgroundImageUrl: String
    ) : DataConvertible<RegisterCarEtcEntity.RegisterCarProfile> {
        /**
         * The arguments are positional and all three are Strings, so a reordered entity
         * constructor would still compile but swap the values.
         */
        override fun toData(): RegisterCarEtcEntity.RegisterCarProfile = RegisterCarEtcEntity.RegisterCarProfile(
            name, imageUrl, backgroundImageUrl
        )
    }

    data class ReviewCountInfo(
        @c_2("zero") val zero: Int,
        @c_2("self") val self: Int
    ) : DataConvertible<RegisterCarEtcEntity.ReviewCountInfo> {
        /**
         * The arguments are passed in order: zero, then self.
         */
        override fun toData(): RegisterCarEtcEntity.ReviewCountInfo = RegisterCarEtcEntity.ReviewCountInfo(
            zero, self
        )
    }
}
