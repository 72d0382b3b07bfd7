/*
 * Carries whether consignment is required, plus address and account-number notes, and copies them
 * field for field into the ConsignmentPolicy domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.ConsignmentPolicy

data class ConsignmentPolicyEntity(
  val isRequired: Boolean,
  val addressNote: String,
  val accountNumberNote: String
) : ToDomainMapper<ConsignmentPolicy> {

  override fun toDomainModel(): ConsignmentPolicy = ConsignmentPolicy(
      isRequired = isRequired,
      addressNote = addressNote,
      accountNumberNote = accountNumberNote
  )
}
