package app.remote.api

import app.BaseApplication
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
import np.b0_2
import np.f0_2
import np.x_2
import np.y_2
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

private fun createHeaderInterceptor(): x_2 {
    return StatusCodeReplaceInterceptor(ug.d0_2.e(StatusCodeReplaceInterceptor.Defaults.defaultCodeMap()))
}

// Copies every header the device provides onto the outgoing request.
private fun createAppInfoInterceptor(device: DeviceInfo): (x_2.a_2) -> f0_2 = { chain ->
    val header = chain
        .request()
        .h()

    runBlocking { device.getHeaders() }.forEach {
        header.d(it.key, it.value)
    }
    chain.a(header.b())
}

fun createClient(
    isDev: Boolean,
    networkManager: ConsumableState,
    device: DeviceInfo,
    block: (b0_2.a_2.() -> Unit)?,
) = b0_2.a_2().apply {
    // These are three 30-second limits, and the caller's block may replace them.
    M(30, TimeUnit.SECONDS)
    N(30, TimeUnit.SECONDS)
    f(30, TimeUnit.SECONDS)
    a(NetworkConnectionInterceptor(networkManager))
    a(TimeoutInterceptor())
    // Device headers are fetched under runBlocking on every request, which holds that thread until
    // getHeaders returns.
    a(x_2(createAppInfoInterceptor(device)))
    a(PlutoInterceptor())
    b(LoggingInterceptor())
    b(ToastInterceptor())
    b(createHeaderInterceptor())
    // ACCEPT_ALL stores every cookie from any host in the app-wide cookie store.
    g(y_2(CookieManager(AppCookieStore.getInstance(BaseApplication.cookieStore), CookiePolicy.ACCEPT_ALL)))
    // The block runs after the defaults above, so it can override or extend them, but the dev-only
    // additions still come after it.
    block?.invoke(this)
    if (isDev) {
        L().add(
            zp.a_2().apply {
                b(zp.a_2.a_3.BODY)
            }
        )
        b(StethoInterceptor())
    }
}.d()
