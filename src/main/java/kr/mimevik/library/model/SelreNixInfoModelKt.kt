/*
 * Maps a SelreNixInfo to its model, converting each repair entry into a mutable list.
 */
@file:JvmName("SelreNixInfoModelKt")

package kr.mimevik.library.model

import accident.SelreNixInfo

fun SelreNixInfo.toPresentation(): SelreNixInfoModel = SelreNixInfoModel(
    accidentRepairs.map { it.toPresentation() }.toMutableList(),
    this.imageUrl,
    this.type,
    this.imageWidth
)
