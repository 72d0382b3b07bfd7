/*
 * Four ZalriRa info states as the server names them, each matched by Gson through its
 * SerializedName string.
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class ZalriRaInfoStatusResponse {
    @SerializedName("required")
    REQUIRED,

    @SerializedName("unavailable")
    UNAVAILABLE,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("not_required")
    NOT_REQUIRED
}
