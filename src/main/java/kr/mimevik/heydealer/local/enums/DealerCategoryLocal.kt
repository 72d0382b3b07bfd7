/*
 * Local dealer category with six constants, mapped one to one onto ListingCategoryView by toData.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.ListingCategoryView

enum class DealerCategoryLocal : DataConvertible<ListingCategoryView> {
    NORMAL,
    BRAND,
    COMPANY,
    EXPORT,
    SCRAP,
    ETC
    ;

    /**
     * The return type is inferred as ListingCategoryView from the branches.
     */
    override fun toData() = when (this) {
        NORMAL -> ListingCategoryView.NORMAL
        BRAND -> ListingCategoryView.BRAND
        COMPANY -> ListingCategoryView.COMPANY
        EXPORT -> ListingCategoryView.EXPORT
        SCRAP -> ListingCategoryView.SCRAP
        ETC -> ListingCategoryView.ETC
    }
}
