/*
 * Builds the app's OkHttpClient with 30-second read, write and connect timeouts, a cookie jar over
 * AppCookieStore that accepts every cookie, and two interceptor stacks. Application interceptors
 * run in the order added, connectivity check first, before any network interceptor. The caller's
 * block runs after these defaults, so it can override timeouts or append interceptors. Dev builds
 * then add body logging and Stetho after everything else.
 */
package app.remote.api

import app.util2.ConsumableState
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.mocklets.pluto.PlutoInterceptor
import cookie.AppCookieStore
import device.DeviceInfo
import kotlinx.coroutines.runBlocking
import network.interceptor.LoggingInterceptor
import network.interceptor.NetworkConnectionInterceptor
import network.interceptor.StatusCodeReplaceInterceptor
import network.interceptor.TimeoutInterceptor
import network.interceptor.ToastInterceptor
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

/**
 * Wraps the single default pair in a one-entry map for a status-code replacement interceptor.
 */
private fun createHeaderInterceptor(): Interceptor {
    return StatusCodeReplaceInterceptor(mapOf(StatusCodeReplaceInterceptor.Defaults.DEFAULT_CODE_MAP))
}

// Copies every header the device provides onto the outgoing request.
private fun createAppInfoInterceptor(device: DeviceInfo): (Interceptor.Chain) -> Response = { chain ->
    val header = chain
        .request()
        .newBuilder()

    runBlocking { device.getHeaders() }.forEach {
        // header() replaces any value already set under that name, so device values win.
        header.header(it.key, it.value)
    }
    chain.proceed(header.build())
}

fun createClient(
    isDev: Boolean,
    networkManager: ConsumableState,
    device: DeviceInfo,
    block: (OkHttpClient.Builder.() -> Unit)?,
) = OkHttpClient.Builder().apply {
    readTimeout(30, TimeUnit.SECONDS)
    writeTimeout(30, TimeUnit.SECONDS)
    connectTimeout(30, TimeUnit.SECONDS)
    addInterceptor(NetworkConnectionInterceptor(networkManager))
    addInterceptor(TimeoutInterceptor())
    addInterceptor(Interceptor(createAppInfoInterceptor(device)))
    addInterceptor(PlutoInterceptor())
    addNetworkInterceptor(LoggingInterceptor())
    addNetworkInterceptor(ToastInterceptor())
    addNetworkInterceptor(createHeaderInterceptor())
    cookieJar(JavaNetCookieJar(CookieManager(AppCookieStore.getInstance(), CookiePolicy.ACCEPT_ALL)))
    // Interceptors added here sit after Pluto but before dev logging.
    block?.invoke(this)
    if (isDev) {
        // Added last, so body logging sees the request after every earlier application interceptor
        // has changed it.
        interceptors().add(
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        )
        addNetworkInterceptor(StethoInterceptor())
    }
}.build()
