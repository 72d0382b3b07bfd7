/*
 * Copies an app.model4 ExpectedApproval's guide text and due date into ExpectedApprovalModel.
 */
@file:JvmName("ExpectedApprovalModelKt")

package kr.mimevik.heydealer.model

import app.model4.ExpectedApproval

fun ExpectedApproval.toPresentation() =
    ExpectedApprovalModel(
        guideText = guideText,
        registerDue = registerDue
    )
