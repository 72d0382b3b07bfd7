/*
 * Holds the list of image URLs read from the "image_urls" JSON key.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class PartsImageWrapperResponse(
    @SerializedName("image_urls")
    val imageUrls: List<String>
)
