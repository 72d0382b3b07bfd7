/*
 * Maps each OptionGroup to the OptionCategoryLocal of the same name, undoing
 * OptionCategoryLocal.toData. For example, OptionGroup.SAFETY gives OptionCategoryLocal.SAFETY.
 */
@file:JvmName("OptionCategoryLocalKt")

package kr.mimevik.heydealer.local.enums

import app.vehicle.spec.OptionGroup

fun OptionGroup.toLocal(): OptionCategoryLocal = when (this) {
    OptionGroup.MAJOR -> OptionCategoryLocal.MAJOR
    OptionGroup.SEAT -> OptionCategoryLocal.SEAT
    OptionGroup.SAFETY -> OptionCategoryLocal.SAFETY
    OptionGroup.ADVANCED -> OptionCategoryLocal.ADVANCED
    OptionGroup.BASIC -> OptionCategoryLocal.BASIC
}
