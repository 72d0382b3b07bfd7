/*
 * Dealer categories the server sends, from "normal" through "etc", read by Gson from each
 * SerializedName string. toData converts each one to the ListingCategoryView constant of the same
 * name, and its when has no else, so every new constant needs its own mapping.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.ListingCategoryView
import com.google.gson.annotations.SerializedName

enum class DealerCategoryResponse : DataConvertible<ListingCategoryView> {
    @SerializedName("normal")
    NORMAL,

    @SerializedName("brand")
    BRAND,

    @SerializedName("company")
    COMPANY,

    @SerializedName("export")
    EXPORT,

    @SerializedName("scrap")
    SCRAP,

    @SerializedName("etc")
    ETC;

    override fun toData(): ListingCategoryView = when (this) {
        NORMAL -> ListingCategoryView.NORMAL
        BRAND -> ListingCategoryView.BRAND
        COMPANY -> ListingCategoryView.COMPANY
        EXPORT -> ListingCategoryView.EXPORT
        SCRAP -> ListingCategoryView.SCRAP
        ETC -> ListingCategoryView.ETC
    }
}
