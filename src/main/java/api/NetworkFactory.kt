/*
 * Builds the app's OkHttpClient so that requests carry auth headers and failed authentication goes
 * to a TokenAuthenticator. The main client and a second client share one AuthHeaderInterceptor
 * instance. The second client serves only a Retrofit AuthApi, which the TokenAuthenticator uses
 * together with the device info and the user-not-found callback.
 */
package api

import device.DeviceInfo
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import app.binding.adapter.JsonUtils
import app.appcompat.resources.MoConverterFactory
import app.network.AuthHeaderInterceptor
import app.network.TokenAuthenticator
import okhttp3.OkHttpClient
import app.remote.api.createClient
import retrofit2.Retrofit
import app.util2.ConsumableState

fun createHttpClient(
    debug: Boolean,
    baseUrl: String,
    networkManager: ConsumableState,
    device: DeviceInfo,
    handleUserNotFound: UserNotFoundHandler
): OkHttpClient {
    return createClient(
        debug,
        networkManager,
        device
    ) {
        // The same instance is added to both clients, so any state it holds is shared between
        // them.
        val interceptor = AuthHeaderInterceptor()
        addNetworkInterceptor(interceptor)
        // Separate client for the authenticator's own API calls, sharing the same interceptor
        val httpClient = createClient(
            debug,
            networkManager,
            device
        ) {
            addNetworkInterceptor(interceptor)
        }
        // Scalars is registered before Gson, so String responses such as currentTime are returned
        // raw instead of being parsed as JSON.
        val authApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
            .addConverterFactory(MoConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(AuthApi::class.java)
        // Only the outer client gets the authenticator; the inner client sets none, so auth
        // failures on AuthApi calls are not routed back into TokenAuthenticator.
        authenticator(
            TokenAuthenticator(
                authApi,
                device,
                handleUserNotFound
            )
        )
    }
}
