/*
 * Status bar color and content brightness as Gson reads them from JSON, with brightness coming
 * from the strings light or dark.
 */
package kr.mimevik.library.model

import com.google.gson.annotations.SerializedName

data class StatusBarInfo(
    @SerializedName("color")
    val color: String,

    @SerializedName("content_brightness")
    val contentBrightness: ContentBrightness,
) {

    enum class ContentBrightness {

        @SerializedName("light")
        LIGHT,

        @SerializedName("dark")
        DARK;
    }
}
