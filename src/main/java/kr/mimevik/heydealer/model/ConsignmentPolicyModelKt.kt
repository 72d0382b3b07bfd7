/*
 * Copies a ConsignmentPolicy's required flag and two notes into ConsignmentPolicyModel unchanged.
 */
package kr.mimevik.heydealer.model

import app.model4.ConsignmentPolicy

fun ConsignmentPolicy.toPresentation(): ConsignmentPolicyModel {
    return ConsignmentPolicyModel(
        isRequired = isRequired,
        addressNote = addressNote,
        accountNumberNote = accountNumberNote
    )
}
