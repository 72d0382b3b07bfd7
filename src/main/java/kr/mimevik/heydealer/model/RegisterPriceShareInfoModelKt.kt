/*
 * Copies the domain share info's url and content into the presentation model.
 */
package kr.mimevik.heydealer.model

import app.model4.RegisterPriceShareInfo

fun RegisterPriceShareInfo.toPresentation() = RegisterPriceShareInfoModel(
    url = url,
    content = content
)
