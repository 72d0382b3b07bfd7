/*
 * Gson model holding the list of image URLs from the image_urls key.
 */
package kr.mimevik.heydealer.legacy.data.model

import com.google.gson.annotations.SerializedName

data class PartsImageInfo(
        @SerializedName("image_urls")
        val imageUrls: List<String>
)
