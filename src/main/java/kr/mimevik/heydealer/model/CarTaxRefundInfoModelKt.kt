/*
 * Maps a CarTaxRefundInfo field by field onto CarTaxRefundInfoModel, which then derives its
 * display flags.
 */
package kr.mimevik.heydealer.model

import app.model4.CarTaxRefundInfo

fun CarTaxRefundInfo.toPresentation() = CarTaxRefundInfoModel(
    minPrice = this.minPrice,
    maxPrice = this.maxPrice,
    isVisible = this.isVisible,
    isSuccess = this.isSuccess
)
