package kr.mimevik.heydealer.remote.model

import app.entity.PromotionState
import io.DataConvertible
import java.util.Date
import json.ApiValue

/**
 * Every field is non-null, so a gift coupon event that is present always becomes an
 * AvailablePromotion with both popup and banner content.
 */
data class GiftCouponEventResponse(
        @ApiValue("url") val url: String,
        @ApiValue("end_at") val endAt: Date,
        @ApiValue("popup") val popup: Popup,
        @ApiValue("banner") val banner: Banner
) : DataConvertible<PromotionState.AvailablePromotion> {

    override fun toData(): PromotionState.AvailablePromotion {
        // Arguments are positional and must follow the entity's constructor order: url, endAt,
        // popup, banner.
        return PromotionState.AvailablePromotion(
                url,
                endAt,
                popup.toData(),
                banner.toData()
        )
    }

    data class Popup(
            @ApiValue("title") val title: String,
            @ApiValue("image_url") val imageUrl: String,
            @ApiValue("button_name") val buttonName: String,
            @ApiValue("description") val description: String
    ) : DataConvertible<PromotionState.AvailablePromotion.Popup> {

        override fun toData(): PromotionState.AvailablePromotion.Popup {
            // All four are Strings, so reordering them would still compile but swap the texts
            // shown.
            return PromotionState.AvailablePromotion.Popup(title, imageUrl, buttonName, description)
        }

    }

    data class Banner(
            @ApiValue("title") val title: String,
            @ApiValue("image_url") val imageUrl: String,
            @ApiValue("description") val description: String
    ) : DataConvertible<PromotionState.AvailablePromotion.Banner> {

        override fun toData(): PromotionState.AvailablePromotion.Banner {
            return PromotionState.AvailablePromotion.Banner(title, imageUrl, description)
        }
    }
}
