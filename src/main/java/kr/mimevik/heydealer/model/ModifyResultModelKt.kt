/*
 * Copies a ModifyResult's dialogMessage into the presentation model unchanged.
 */
package kr.mimevik.heydealer.model

import app.model4.ModifyResult

fun ModifyResult.toPresentation(): ModifyResultModel =
    ModifyResultModel(
        dialogMessage
    )
