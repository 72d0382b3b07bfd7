/*
 * Maps a MediaScopeView onto ReviewTypeResponse by name; Java calls it through
 * ReviewTypeResponseKt.
 */
@file:JvmName("ReviewTypeResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.MediaScopeView

fun MediaScopeView.toRemote(): ReviewTypeResponse = when (this) {
    MediaScopeView.ALL -> ReviewTypeResponse.ALL
    MediaScopeView.PHOTO -> ReviewTypeResponse.PHOTO
}
