package kr.mimevik.heydealer.domain.entity

/**
 * A message the server asks the app to show as a toast; it may be absent.
 */
class ToastData(
    private val message: String?
) {
    fun message(): String? = message
}
