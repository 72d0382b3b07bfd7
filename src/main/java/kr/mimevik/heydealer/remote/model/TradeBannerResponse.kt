/*
 * Trade banner read by Gson with a title, a description and a typed kind. The kind is read as an
 * enum constant and mapped one-to-one onto the entity's banner type when the banner is converted.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.TradeBannerEntity
import com.google.gson.annotations.SerializedName

data class TradeBannerResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: Type
) : DataConvertible<TradeBannerEntity> {
    override fun toData(): TradeBannerEntity {
        return TradeBannerEntity(title, description, type.toData())
    }

    /**
     * Each constant's SerializedName gives the JSON string Gson matches, so wire names such as
     * "mortgage_and_attachment" can differ from the constant names.
     */
    enum class Type : DataConvertible<TradeBannerEntity.TradeBannerType> {
        @SerializedName("mortgage_and_attachment")
        ATTACHMENT_MORTGAGE,

        @SerializedName("zalrira")
        ZALRIRA,

        @SerializedName("paper_preparation")
        PAPER_PREPARATION,

        @SerializedName("seal_certification_info")
        SEAL_CERTIFICATION_INFO,

        @SerializedName("registration_image")
        REGISTRATION_IMAGE,

        @SerializedName("id_card_image")
        ID_CARD_IMAGE;

        /**
         * Maps each constant to the entity constant of the same name. The when has a branch for
         * each of the six constants, so adding a constant here means adding a branch.
         */
        override fun toData(): TradeBannerEntity.TradeBannerType {
            return when (this) {
                ATTACHMENT_MORTGAGE -> TradeBannerEntity.TradeBannerType.ATTACHMENT_MORTGAGE
                ZALRIRA -> TradeBannerEntity.TradeBannerType.ZALRIRA
                PAPER_PREPARATION -> TradeBannerEntity.TradeBannerType.PAPER_PREPARATION
                SEAL_CERTIFICATION_INFO -> TradeBannerEntity.TradeBannerType.SEAL_CERTIFICATION_INFO
                REGISTRATION_IMAGE -> TradeBannerEntity.TradeBannerType.REGISTRATION_IMAGE
                ID_CARD_IMAGE -> TradeBannerEntity.TradeBannerType.ID_CARD_IMAGE
            }
        }
    }
}
