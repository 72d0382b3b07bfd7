/*
 * Owner document kinds: NONE, ID card or owner registration.
 */
package app.common

enum class OwnerDocumentType {
    NONE,
    ID_CARD,
    OWNER_REGISTRATION
}
