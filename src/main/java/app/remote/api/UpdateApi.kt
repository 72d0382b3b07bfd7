/*
 * Retrofit endpoint whose suspend GET to check_version/ yields an UpdateInfoResponse.
 */
package app.remote.api

import retrofit2.http.GET
import kr.mimevik.library.remote.model.UpdateInfoResponse

internal interface UpdateApi
{
    @GET("check_version/")
    suspend fun checkVersion(): UpdateInfoResponse
}
