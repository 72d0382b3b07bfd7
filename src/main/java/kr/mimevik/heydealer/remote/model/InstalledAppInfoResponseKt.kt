/*
 * Copies an InstalledAppInfoEntity field for field into InstalledAppInfoResponse. JvmName fixes
 * the Java class name as InstalledAppInfoResponseKt.
 */
@file:JvmName("InstalledAppInfoResponseKt")

package kr.mimevik.heydealer.remote.model

import app.entity.InstalledAppInfoEntity

fun InstalledAppInfoEntity.toRemote(): InstalledAppInfoResponse =
    InstalledAppInfoResponse(
        packageName = packageName,
        appName = appName,
        installedAt = installedAt
    )
