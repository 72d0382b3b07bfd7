/*
 * Builds HTTP headers for WebView requests and, for the service's own hosts, seeds the WebView
 * CookieManager with CSRF, session, auth, base-URL and device cookies. getHeaders sorts the URL by
 * host. Other hosts get only X-Requested-With. Service hosts get Referer and a Cookie header, plus
 * a cookie-writing coroutine launched on the injected scope. Cookie values are read from
 * DefaultHolder at call time, so they reflect whatever token and session are stored at that
 * moment.
 */
package kr.mimevik.library.ui.web

import android.net.Uri
import android.webkit.CookieManager
import app.BaseApplication
import device.DeviceInfo
import app.platform.WebHelper
import app.util2.DefaultHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebHelperImpl(
    private val application: BaseApplication,
    private val device: DeviceInfo,
    private val coroutineScope: CoroutineScope
    ) : WebHelper {

    companion object {
    }

    override fun getHeaders(url : String?): Map<String, String> {
        val headers = hashMapOf<String, String>()
        if (isServiceUrl(url).not()) {
            headers.addAjaxHeader()
        } else {
            headers.addRequestHeaders()
            // The returned Job is not joined, so the headers are returned before the cookies are
            // written.
            addServiceCookies(url)
        }
        return headers
    }

    private fun addServiceCookies(url: String?): Job = coroutineScope.launch {
        // If the URL has no host, the job ends without setting any cookie.
        val host = parseHost(url) ?: return@launch
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The CSRF cookie goes to the parent domain, while the session, auth and base-URL cookies
        // go to the request host.
        cookieManager.setCookie(".carmarket.example", buildCsrfCookie())
        cookieManager.setCookie(host, buildSessionCookie())
        cookieManager.setCookie(host, buildAuthCookie())
        cookieManager.setCookie(host, "Base-Url=${application.libraryName}")
        val cookies = device.getHeaders()
        cookieManager.setCookiesFor(host, cookies)
        // The session cookie is also set for the host parsed from libraryName.
        cookieManager.setCookie(parseHost(application.libraryName), buildSessionCookie())
        // flush writes the in-memory cookies to persistent storage.
        CookieManager.getInstance().flush()
    }

    private fun MutableMap<String, String>.addRequestHeaders() {
        this["Referer"] = "https://carmarket.example"
        // Uses the same CSRF and session values as the cookies, joined with ';' into a single
        // Cookie header.
        val cookie = "${buildCsrfCookie()};${buildSessionCookie()}"
        this["Cookie"] = cookie
        this["X-Requested-With"] = ""
    }

    // Without a stored CSRF token, the JWT minus its scheme prefix is used instead.
    private fun buildCsrfCookie(): String {
        val token = DefaultHolder.getString2("PREF_TOKEN", "")
        val jwt = DefaultHolder.getString2("PREF_JWT_TOKEN", "")
        return "csrftoken=" + if (token.isNotEmpty()) {
            token
        } else {
            // For example, a stored value "JWT abc" gives csrftoken=abc, while a value without
            // that prefix is used as it is.
            jwt.removePrefix("JWT ")
        }
    }

    private fun buildAuthCookie(): String {
        return "Authorization=" + DefaultHolder.getString2("PREF_JWT_TOKEN", "")
    }

    private fun buildSessionCookie(): String {
        return "sessionid=" + DefaultHolder.getString2("PREF_SESSION_ID", "")
    }

    private fun isServiceUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val host = parseHost(url)?.lowercase() ?: return false
        // Matching is case-insensitive and covers the exact domain or any subdomain. A host that
        // only ends with the name, without the dot, does not match.
        return host == "carmarket.example" || host.endsWith(".carmarket.example")
    }

    private fun MutableMap<String, String>.addAjaxHeader() {
        this["X-Requested-With"] = ""
    }

    private fun CookieManager.setCookiesFor(url: String, cookies: Map<String, String>) {
        cookies.entries.forEach {
            setCookie(url, "${it.key}=${it.value}")
        }
    }

    /**
     * The host is null when the string has no authority part, such as a relative path.
     */
    private fun parseHost(url: String?) = Uri.parse(url).host

}
