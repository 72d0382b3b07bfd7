/*
 * Converts a SortOrder into the sort key constant; e.g. SortOrder.PRICE becomes PRICE, whose value
 * and JSON text are both "price".
 */
@file:JvmName("PriceOrderTypeRequestKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.SortOrder

fun SortOrder.toRemote(): PriceOrderTypeRequest = when (this) {
    SortOrder.RECENT -> PriceOrderTypeRequest.RECENT
    SortOrder.PRICE -> PriceOrderTypeRequest.PRICE
    SortOrder.MILEAGE -> PriceOrderTypeRequest.MILEAGE
    SortOrder.YEAR -> PriceOrderTypeRequest.YEAR
}
