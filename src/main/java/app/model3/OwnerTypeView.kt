/*
 * Registrant kinds for the view, converted by name to RegistrantType. LEASE_OR_CORPORATE is a
 * constant of its own in both enums, not derived from LEASE or CORPORATE.
 */
package app.model3

import app.common.RegistrantType
import app.entity2.ToDomainMapper

enum class OwnerTypeView: ToDomainMapper<RegistrantType> {
    PERSON, LEASE, CORPORATE, LEASE_OR_CORPORATE, RENT;

    override fun toDomainModel(): RegistrantType {
        return when (this) {
            PERSON -> RegistrantType.PERSON
            LEASE -> RegistrantType.LEASE
            CORPORATE -> RegistrantType.CORPORATE
            LEASE_OR_CORPORATE -> RegistrantType.LEASE_OR_CORPORATE
            RENT -> RegistrantType.RENT
        }
    }
}
