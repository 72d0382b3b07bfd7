/*
 * Gson reads the splash_types key into a list of SplashTypeResponse values.
 */
package kr.mimevik.heydealer.remote.model

import kr.mimevik.heydealer.remote.enums.SplashTypeResponse
import com.google.gson.annotations.SerializedName

data class SplashTypeWrapperResponse(
    @SerializedName("splash_types")
    val splashTypes: List<SplashTypeResponse>
)
