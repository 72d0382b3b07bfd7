/*
 * Maps a domain price summary to its presentation model, copying every field unchanged.
 */
@file:JvmName("PriceInfoModelKt")

package kr.mimevik.heydealer.model

import app.model4.PriceInfo

fun PriceInfo.toPresentation() = PriceInfoModel(averageBidDiff, name, minPrice, maxPrice, years)
