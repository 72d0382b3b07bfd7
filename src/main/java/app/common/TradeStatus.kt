/*
 * Sixteen trade states, declared from TEMP through to FAILED; their ordinals follow this order.
 */
package app.common

enum class TradeStatus {
  TEMP,
  PRE_INSPECTING,
  IMAGE_PENDING,
  PENDING,
  POSTPONE,
  REFUSED,
  APPROVED,
  ENDED,
  EXPIRED,
  SELECTED,
  ABSENCE,
  CONTACTED,
  SCHEDULED,
  TRADED,
  COMPLETED,
  FAILED,
}
