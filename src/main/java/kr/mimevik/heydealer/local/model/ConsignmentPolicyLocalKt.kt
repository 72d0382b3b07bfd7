/*
 * Builds a ConsignmentPolicyLocal from the entity, the inverse of its toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.ConsignmentPolicyEntity

fun ConsignmentPolicyEntity.toLocal(): ConsignmentPolicyLocal {
    return ConsignmentPolicyLocal(
        isRequired,
        addressNote,
        accountNumberNote
    )
}
