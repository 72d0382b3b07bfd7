/*
 * Converts a Corporate into a CorporateModel by copying its name and address.
 */
@file:JvmName("CorporateModelKt")

package kr.mimevik.heydealer.model

import app.model4.Corporate

fun Corporate.toPresentation() = CorporateModel(
    name = this.name,
    address = this.address,
)
