/*
 * Step values that Gson writes as "first", "second" or "third".
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class PermissionStepRequest {
    @SerializedName("first")
    FIRST,

    @SerializedName("second")
    SECOND,

    @SerializedName("third")
    THIRD
}
