package app.factory

import api.AuthApi
import api.CarService
import api.NetworkFactory
import api.UserNotFoundHandler
import app.appcompat.resources.MoConverterFactory
import app.binding.adapter.JsonUtils
import app.device.DeviceInfo
import app.util2.ConsumableState
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import app.net.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Singleton module for network services.
 */
object NetworkModule {

    /**
     * Retrofit tries converter factories in the order added and uses the first that accepts a
     * type, so scalars win over Gson, and MoConverterFactory sees only types both earlier ones
     * decline. baseUrl must end in "/" or Retrofit rejects it.
     */
    fun createApiService(
        baseUrl: String,
        okHttpClient: OkHttpClient,
    ) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(JsonUtils.getGson())
            )
            .addConverterFactory(MoConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(CarService::class.java)

    fun createClient(
        baseUrl: String,
        enableLogging: Boolean,
        networkManager: ConsumableState,
        device: DeviceInfo,
        handleUserNotFound: UserNotFoundHandler
    ): OkHttpClient {
        return NetworkFactory.createHttpClient(enableLogging, baseUrl, networkManager, device, handleUserNotFound)
    }

    /**
     * Same converter and call-adapter order as createApiService, so both APIs convert bodies
     * alike; change the two together.
     */
    fun createSecondApiService(baseUrl: String, okHttpClient: OkHttpClient): AuthApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
            .addConverterFactory(MoConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(AuthApi::class.java)
}
