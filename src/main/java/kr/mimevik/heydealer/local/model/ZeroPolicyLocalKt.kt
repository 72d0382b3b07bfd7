/*
 * Turns a ZeroPolicyEntity and its Availability into the local types, as the reverse of
 * ZeroPolicyLocal.toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.ZeroPolicyEntity

/**
 * The when is exhaustive over the entity enum, so any new entity constant must be mapped here
 * before this compiles.
 */
fun ZeroPolicyEntity.Availability.toLocal() =
    when (this) {
        ZeroPolicyEntity.Availability.AVAILABLE -> ZeroPolicyLocal.Availability.AVAILABLE
        ZeroPolicyEntity.Availability.UNAVAILABLE -> ZeroPolicyLocal.Availability.UNAVAILABLE
        ZeroPolicyEntity.Availability.PENDING -> ZeroPolicyLocal.Availability.PENDING
    }

/**
 * notePopup is copied as it is, including null.
 */
fun ZeroPolicyEntity.toLocal() =
    ZeroPolicyLocal(
        availability = availability.toLocal(),
        notePopup = notePopup,
    )
