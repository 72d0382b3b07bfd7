/*
 * Four payment methods: cash, rent, operating lease and finance lease.
 */
package app.common

enum class PaymentMethod {
  CASH,
  RENT,
  OPERATING_LEASE,
  FINANCE_LEASE,
}
