/*
 * Gson writes MEDIA as "media" and PHONE as "phone" in JSON.
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class PermissionTypeRequest {
    @SerializedName("media")
    MEDIA,

    @SerializedName("phone")
    PHONE
}
