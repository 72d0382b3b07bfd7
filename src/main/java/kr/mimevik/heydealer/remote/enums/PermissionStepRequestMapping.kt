/*
 * Converts a Tier into the PermissionStepRequest constant of the same name, which Gson writes in
 * lowercase.
 */
@file:JvmName("PermissionStepRequestKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.Tier

fun Tier.toRemote(): PermissionStepRequest = when (this) {
    Tier.FIRST -> PermissionStepRequest.FIRST
    Tier.SECOND -> PermissionStepRequest.SECOND
    Tier.THIRD -> PermissionStepRequest.THIRD
}
