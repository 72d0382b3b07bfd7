/*
 * Keeps a consignment policy locally, and it can be converted back to its entity.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.ConsignmentPolicyEntity

data class ConsignmentPolicyLocal(
    val isRequired: Boolean,
    val addressNote: String,
    val accountNumberNote: String
) : DataConvertible<ConsignmentPolicyEntity> {
    /**
     * Both notes are String and passed by position, so the compiler won't catch them if they are
     * swapped.
     */
    override fun toData(): ConsignmentPolicyEntity {
        return ConsignmentPolicyEntity(
            isRequired,
            addressNote,
            accountNumberNote
        )
    }
}
