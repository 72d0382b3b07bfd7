/*
 * Maps a ContactMethod one to one onto PermissionTypeRequest; a new ContactMethod constant won't
 * compile until it is added.
 */
@file:JvmName("PermissionTypeRequestKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.ContactMethod

fun ContactMethod.toRemote(): PermissionTypeRequest = when (this) {
    ContactMethod.MEDIA -> PermissionTypeRequest.MEDIA
    ContactMethod.PHONE -> PermissionTypeRequest.PHONE
}
