/*
 * Data classes for the gift coupon event in a JSON response, each field bound to the key in its
 * SerializedName annotation. toData turns the event into a PromotionState.Available. The outer
 * toData first calls the toData of the nested popup and banner, then passes their results with url
 * and endAt to the domain constructor.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.PromotionState
import java.util.Date
import com.google.gson.annotations.SerializedName

data class GiftCouponEventResponse(
        @SerializedName("url") val url: String,
        @SerializedName("end_at") val endAt: Date,
        @SerializedName("popup") val popup: Popup,
        @SerializedName("banner") val banner: Banner
) : DataConvertible<PromotionState.Available> {

    /**
     * Fields go through unchanged, in constructor order. endAt keeps the Date object produced
     * during parsing, and no time zone or format is applied here.
     */
    override fun toData(): PromotionState.Available {
        return PromotionState.Available(
                url,
                endAt,
                popup.toData(),
                banner.toData()
        )
    }

    /**
     * Popup differs from Banner only by its button name. Each maps field for field onto the domain
     * type of the same name.
     */
    data class Popup(
            @SerializedName("title") val title: String,
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("button_name") val buttonName: String,
            @SerializedName("description") val description: String
    ) : DataConvertible<PromotionState.Available.Popup> {

        override fun toData(): PromotionState.Available.Popup {
            return PromotionState.Available.Popup(title, imageUrl, buttonName, description)
        }

    }

    data class Banner(
            @SerializedName("title") val title: String,
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("description") val description: String
    ) : DataConvertible<PromotionState.Available.Banner> {

        override fun toData(): PromotionState.Available.Banner {
            return PromotionState.Available.Banner(title, imageUrl, description)
        }
    }
}
