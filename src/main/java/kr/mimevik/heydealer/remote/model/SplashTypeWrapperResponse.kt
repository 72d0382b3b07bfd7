package kr.mimevik.heydealer.remote.model

import kr.mimevik.heydealer.remote.enums.SplashTypeResponse
import serialization.ApiValue

/**
 * This class has no toData, so callers read splashTypes directly.
 */
data class SplashTypeWrapperResponse(
    @ApiValue("splash_types")
    val splashTypes: List<SplashTypeResponse>
)
