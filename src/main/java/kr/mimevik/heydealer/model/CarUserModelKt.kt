/*
 * Builds a CarUserModel from a User2, keeping only its hashId.
 */
package kr.mimevik.heydealer.model

import app.model4.User2

fun User2.toPresentation(): CarUserModel {
    return CarUserModel(hashId)
}
