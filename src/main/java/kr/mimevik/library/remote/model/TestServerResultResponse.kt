/*
 * Wraps the list of server strings read from the JSON results key.
 */
package kr.mimevik.library.remote.model

import com.google.gson.annotations.SerializedName

data class TestServerResultResponse(
    @SerializedName("results")
    val servers: List<String>
)
