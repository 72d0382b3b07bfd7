/*
 * Maps a DocumentRequirementView to the matching UpdateTypeLocal constant, undoing
 * UpdateTypeLocal.toData so that values round-trip unchanged.
 */
@file:JvmName("UpdateTypeLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.DocumentRequirementView

fun DocumentRequirementView.toLocal(): UpdateTypeLocal = when (this) {
    DocumentRequirementView.REQUIRED -> UpdateTypeLocal.REQUIRED
    DocumentRequirementView.RECOMMENDED -> UpdateTypeLocal.RECOMMENDED
    DocumentRequirementView.NONE -> UpdateTypeLocal.NONE
}
