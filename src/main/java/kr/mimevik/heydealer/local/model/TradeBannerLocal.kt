/*
 * Converts a trade banner between local model and app entity. Title and description are copied
 * directly. The banner type crosses through two exhaustive when mappings, Type.toData and
 * TradeBannerType.toLocal, which pair constants of the same name. TradeBannerEntity.toLocal uses
 * the type extension declared above it.
 */
package kr.mimevik.heydealer.local.model

import app.entity.TradeBannerEntity
import app.model.DataConvertible

data class TradeBannerLocal(
    val title: String,
    val description: String,
    val type: Type
) : DataConvertible<TradeBannerEntity> {
    override fun toData(): TradeBannerEntity {
        return TradeBannerEntity(title, description, type.toData())
    }

    /**
     * A constant added here stops toData from compiling until it is mapped, because the when is an
     * expression with no else branch; the reverse mapping below needs the matching case too.
     */
    enum class Type : DataConvertible<TradeBannerEntity.TradeBannerType> {
        ATTACHMENT_MORTGAGE,
        ZALRIRA,
        PAPER_PREPARATION,
        SEAL_CERTIFICATION_INFO,
        REGISTRATION_IMAGE,
        ID_CARD_IMAGE;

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

/**
 * Maps each entity type to the local constant of the same name, so ZALRIRA yields
 * TradeBannerLocal.Type.ZALRIRA.
 */
fun TradeBannerEntity.TradeBannerType.toLocal(): TradeBannerLocal.Type {
    return when (this) {
        TradeBannerEntity.TradeBannerType.ATTACHMENT_MORTGAGE -> TradeBannerLocal.Type.ATTACHMENT_MORTGAGE
        TradeBannerEntity.TradeBannerType.ZALRIRA -> TradeBannerLocal.Type.ZALRIRA
        TradeBannerEntity.TradeBannerType.PAPER_PREPARATION -> TradeBannerLocal.Type.PAPER_PREPARATION
        TradeBannerEntity.TradeBannerType.SEAL_CERTIFICATION_INFO -> TradeBannerLocal.Type.SEAL_CERTIFICATION_INFO
        TradeBannerEntity.TradeBannerType.REGISTRATION_IMAGE -> TradeBannerLocal.Type.REGISTRATION_IMAGE
        TradeBannerEntity.TradeBannerType.ID_CARD_IMAGE -> TradeBannerLocal.Type.ID_CARD_IMAGE
    }
}

fun TradeBannerEntity.toLocal(): TradeBannerLocal {
    return TradeBannerLocal(title, description, type.toLocal())
}
