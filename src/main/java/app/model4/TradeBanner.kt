/*
 * Carries a banner's title, description and BannerType, compared and hashed by all three fields.
 */
package app.model4

class TradeBanner(
    val title: String,
    val description: String,
    val type: BannerType
) {
    /**
     * Enum hashCode is identity-based, so TradeBanner hashes are stable within one process but may
     * differ between runs and should not be persisted.
     */
    enum class BannerType {
        ATTACHMENT_MORTGAGE,            // 가압류/근저당
        ZALRIRA,                        // 홈택스열람
        PAPER_PREPARATION,              // 준비서류안내
        SEAL_CERTIFICATION_INFO,        // 인감증명서 설명
        REGISTRATION_IMAGE,             // 자동차등록증
        ID_CARD_IMAGE                   // 신분증
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeBanner) return false

        if (title != other.title) return false
        if (description != other.description) return false
        // Enum values compare by identity, so two banners with the same texts but different types
        // are unequal.
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "TradeBanner(title=$title, description=$description, type=$type)"
    }
}
