/*
 * Gson writes ALL as "all" and PHOTO as "photo".
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class ReviewTypeResponse {
    @SerializedName("all")
    ALL,

    @SerializedName("photo")
    PHOTO
}
