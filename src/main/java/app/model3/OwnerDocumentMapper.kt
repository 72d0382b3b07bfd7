/*
 * Converts an OwnerDocumentType into the OwnerDocumentView of the same name. NONE maps to NONE, so
 * the absence of a document stays explicit.
 */
package app.model3

import app.common.OwnerDocumentType

fun OwnerDocumentType.toOwnerDocumentView(): OwnerDocumentView {
    return when (this) {
        OwnerDocumentType.NONE -> OwnerDocumentView.NONE
        OwnerDocumentType.ID_CARD -> OwnerDocumentView.ID_CARD
        OwnerDocumentType.OWNER_REGISTRATION -> OwnerDocumentView.OWNER_REGISTRATION
    }
}
