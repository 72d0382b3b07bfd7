/*
 * Maps a Grade to the filter constant with the same letter; read its value for the lowercase text,
 * e.g. Grade.B gives "b".
 */
@file:JvmName("PriceFilterMileageTypeRequestKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.Grade

fun Grade.toRemote(): PriceFilterMileageTypeRequest = when (this) {
    Grade.A -> PriceFilterMileageTypeRequest.A
    Grade.B -> PriceFilterMileageTypeRequest.B
    Grade.C -> PriceFilterMileageTypeRequest.C
}
