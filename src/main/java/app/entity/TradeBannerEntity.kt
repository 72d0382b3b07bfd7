/*
 * Maps a trade banner's title, description and type onto the domain TradeBanner. The two strings
 * pass through unchanged, and the type is converted through the nested enum's own mapping.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.TradeBanner

data class TradeBannerEntity(
    val title: String,
    val description: String,
    val type: TradeBannerType
) : ToDomainMapper<TradeBanner> {
    override fun toDomainModel(): TradeBanner {
        return TradeBanner(
            title = title,
            description = description,
            type = type.toDomainModel()
        )
    }

    /**
     * Each constant maps to the TradeBanner.BannerType constant with the same name. The when
     * covers every case with no else branch, so adding a constant here fails to compile until its
     * mapping is added.
     */
    enum class TradeBannerType : ToDomainMapper<TradeBanner.BannerType> {
        ATTACHMENT_MORTGAGE,
        ZALRIRA,
        PAPER_PREPARATION,
        SEAL_CERTIFICATION_INFO,
        REGISTRATION_IMAGE,
        ID_CARD_IMAGE;

        override fun toDomainModel(): TradeBanner.BannerType {
            return when (this) {
                ATTACHMENT_MORTGAGE -> TradeBanner.BannerType.ATTACHMENT_MORTGAGE
                ZALRIRA -> TradeBanner.BannerType.ZALRIRA
                PAPER_PREPARATION -> TradeBanner.BannerType.PAPER_PREPARATION
                SEAL_CERTIFICATION_INFO -> TradeBanner.BannerType.SEAL_CERTIFICATION_INFO
                REGISTRATION_IMAGE -> TradeBanner.BannerType.REGISTRATION_IMAGE
                ID_CARD_IMAGE -> TradeBanner.BannerType.ID_CARD_IMAGE
            }
        }
    }
}
