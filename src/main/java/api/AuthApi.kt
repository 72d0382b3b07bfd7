/*
 * Declares the Retrofit endpoints for authentication: a form-encoded login that returns an
 * AuthResponse, a GET of the server's current time as a plain String, and a form-encoded sign-up
 * that sends its invitation token in the Api-Token header and returns no body.
 */
package api

import kr.mimevik.heydealer.remote.model.AuthResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {
    @FormUrlEncoded
    @POST("login/")
    suspend fun login(
        @Field("username") userId: String,
        @Field("password") password: String,
        @Field("uuid") uuid: String,
        @Field("ssaid") ssaid: String,
        @Field("meta") deviceModel: String,
    ): AuthResponse

    /**
     * The String result relies on a scalars converter being registered on the Retrofit instance.
     */
    @GET("current_time/")
    suspend fun currentTime(): String

    @FormUrlEncoded
    @POST("sign_up/")
    suspend fun signUp(
        @Field("username") userId: String,
        @Field("password") password: String,
        @Field("uuid") uuid: String,
        @Field("advertising_id") advertisingId: String,
        @Field("ssaid") ssaid: String,
        @Field("attestation") attestation: String,
        @Header("Api-Token") invitationToken: String
    )
}
