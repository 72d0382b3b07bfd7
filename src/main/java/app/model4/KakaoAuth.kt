/*
 * Carries a hash id and an integer timeout for Kakao authentication.
 */
package app.model4

data class KakaoAuth(
    val hashId: String,
    val timeout: Int
)
