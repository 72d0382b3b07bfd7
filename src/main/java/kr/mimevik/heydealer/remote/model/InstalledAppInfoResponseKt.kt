@file:JvmName("InstalledAppInfoResponseKt")

package kr.mimevik.heydealer.remote.model

import kr.mimevik.heydealer.g.e.f0

/**
 * Named arguments tie each getter to its field, so a swap can't happen silently.
 */
fun f0.toRemote(): InstalledAppInfoResponse =
    InstalledAppInfoResponse(
        packageName = c(),
        appName = a(),
        installedAt = b()
    )
