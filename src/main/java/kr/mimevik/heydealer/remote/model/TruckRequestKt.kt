/*
 * Builds a TruckRequest by copying the entity's carName.
 */
@file:JvmName("TruckRequestKt")

package kr.mimevik.heydealer.remote.model

import app.entity.TruckEntity

fun TruckEntity.toRemote(): TruckRequest {
    return TruckRequest(carName)
}
