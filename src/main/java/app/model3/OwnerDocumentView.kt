/*
 * Owner document kinds for the view, including NONE for no document.
 */
package app.model3

enum class OwnerDocumentView {
    NONE,
    ID_CARD,
    OWNER_REGISTRATION
}
