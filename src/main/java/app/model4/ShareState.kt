/*
 * Closed set of share states. Required carries availability, notes and Kakao share info, while
 * Hidden and Unshareable are data-free singletons.
 */
package app.model4

import accident.ShareKakaoInfo

sealed class ShareState {
  data class Required(
    val isAvailable: Boolean,
    val name: String,
    val publicKey: String,
    val unavailableNote: String?,
    val availableTimeNote: String?,
    val shareKakaoInfo: ShareKakaoInfo,
  ) : ShareState()

  object Hidden: ShareState()

  object Unshareable : ShareState()
}
