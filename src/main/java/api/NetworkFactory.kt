package api

import device.DeviceInfo
import dr.g_2
import app.net.gson.a_2
import fr.k_2
import app.binding.adapter.JsonUtils
import mo.b_2
import app.network.AuthHeaderInterceptor
import app.network.TokenAuthenticator
import np.b0_2
import remote.createOkHttpClient
import retrofit2.Retrofit
import app.util2.ConsumableState

/**
 * Builds the main client. Its TokenAuthenticator talks to the server through a second client built
 * below.
 */
fun createHttpClient(
    debug: Boolean,
    baseUrl: String,
    networkManager: ConsumableState,
    device: DeviceInfo,
    handleUserNotFound: UserNotFoundHandler
): b0_2 {
    return createOkHttpClient(
        debug,
        networkManager,
        device
    ) {
        val interceptor = AuthHeaderInterceptor()
        // This one interceptor instance is added to both the outer and the inner client.
        b(interceptor)
        // Separate client for the authenticator's own API calls, sharing the same interceptor
        val httpClient = createOkHttpClient(
            debug,
            networkManager,
            device
        ) {
            b(interceptor)
        }
        // authApi is built on the inner client, which is never given a TokenAuthenticator.
        val authApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(k_2.a())
            .addConverterFactory(a_2.a(JsonUtils.gson))
            .addConverterFactory(b_2())
            .addCallAdapterFactory(g_2.d())
            .build()
            .create(AuthApi::class.java)
        c(
            TokenAuthenticator(
                authApi,
                device,
                handleUserNotFound
            )
        )
    }
}
