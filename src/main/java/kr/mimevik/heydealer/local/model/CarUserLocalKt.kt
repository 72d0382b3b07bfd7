/*
 * Builds a CarUserLocal from a CarUserEntity, the inverse of CarUserLocal.toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarUserEntity

fun CarUserEntity.toLocal(): CarUserLocal {
    return CarUserLocal(hashId)
}
