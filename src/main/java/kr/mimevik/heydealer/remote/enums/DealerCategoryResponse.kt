package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.ListingCategoryView
import serialization.ApiValue

/**
 * Converts server dealer categories one-to-one into ListingCategoryView. ETC is an ordinary value
 * with its own string, not a fallback for unknown input.
 */
enum class DealerCategoryResponse : DataConvertible<ListingCategoryView> {
    @ApiValue("normal")
    NORMAL,

    @ApiValue("brand")
    BRAND,

    @ApiValue("company")
    COMPANY,

    @ApiValue("export")
    EXPORT,

    @ApiValue("scrap")
    SCRAP,

    @ApiValue("etc")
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
