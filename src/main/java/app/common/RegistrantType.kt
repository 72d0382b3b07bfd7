/*
 * Registrant kinds, including a combined LEASE_OR_CORPORATE value beside the separate ones.
 */
package app.common

enum class RegistrantType {
  PERSON,
  LEASE,
  CORPORATE,
  LEASE_OR_CORPORATE,
  RENT
}
