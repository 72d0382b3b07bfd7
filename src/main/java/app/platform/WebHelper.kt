package app.platform

/** Headers the app's web views send with a page request (device, session, cookies). */
interface WebHelper {
    fun getHeaders(url: String?): Map<String, String>
}
