/*
 * Converts each RegistrantType to the OwnerTypeView of the same name. With no else branch, adding
 * a RegistrantType constant stops compilation until it is mapped here.
 */
package app.model3

import app.common.RegistrantType

fun RegistrantType.toContractType(): OwnerTypeView = when (this) {
    RegistrantType.PERSON -> OwnerTypeView.PERSON
    RegistrantType.LEASE -> OwnerTypeView.LEASE
    RegistrantType.CORPORATE -> OwnerTypeView.CORPORATE
    RegistrantType.LEASE_OR_CORPORATE -> OwnerTypeView.LEASE_OR_CORPORATE
    RegistrantType.RENT -> OwnerTypeView.RENT
}
