/*
 * Copies an expected approval entity's guide text and due date into local form.
 */
@file:JvmName("ExpectedApprovalLocalKt")

package kr.mimevik.heydealer.local.model

import app.entity.ExpectedApprovalEntity

fun ExpectedApprovalEntity.toLocal() =
    ExpectedApprovalLocal(
        guideText = guideText,
        registerDue = registerDue,
    )
