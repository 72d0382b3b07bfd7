package app.factory

import api.AuthApi
import api.CarService
import api.createHttpClient
import api.UserNotFoundHandler
import app.remote.api.UpdateApi
import app.appcompat.resources.MoConverterFactory
import app.binding.adapter.JsonUtils
import device.DeviceInfo
import app.util2.ConsumableState
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Singleton module for network services.
 */
object NetworkModule {

    /**
     * The API server the app talks to: the Java system property heydealer.api.url when it is set,
     * else the given base URL (the application's serverUrl).
     */
    private fun apiUrl(baseUrl: String): String = System.getProperty("heydealer.api.url") ?: baseUrl

    /**
     * Retrofit tries converter factories in the order added and uses the first that accepts a
     * type, so scalars win over Gson, and MoConverterFactory sees only types both earlier ones
     * decline. Call adapters: RxJava 3 types first, then the RxJava 2 types CarService returns.
     * baseUrl must end in "/" or Retrofit rejects it.
     */
    fun createApiService(
        baseUrl: String,
        okHttpClient: OkHttpClient,
    ) =
        Retrofit.Builder()
            .baseUrl(apiUrl(baseUrl))
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(JsonUtils.gson)
            )
            .addConverterFactory(MoConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(CarService::class.java)

    fun createClient(
        baseUrl: String,
        enableLogging: Boolean,
        networkManager: ConsumableState,
        device: DeviceInfo,
        handleUserNotFound: UserNotFoundHandler
    ): OkHttpClient {
        return createHttpClient(enableLogging, apiUrl(baseUrl), networkManager, device, handleUserNotFound)
    }

    /**
     * Same converter and call-adapter order as createApiService, so both APIs convert bodies
     * alike; change the two together.
     */
    fun createSecondApiService(baseUrl: String, okHttpClient: OkHttpClient): AuthApi =
        Retrofit.Builder()
            .baseUrl(apiUrl(baseUrl))
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
            .addConverterFactory(MoConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(AuthApi::class.java)

    /**
     * The version check API, on the same converters and call adapters as the services above.
     */
    @JvmName("createUpdateApi")
    internal fun createUpdateApi(baseUrl: String, okHttpClient: OkHttpClient): UpdateApi =
        Retrofit.Builder()
            .baseUrl(apiUrl(baseUrl))
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
            .addConverterFactory(MoConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(UpdateApi::class.java)
}
