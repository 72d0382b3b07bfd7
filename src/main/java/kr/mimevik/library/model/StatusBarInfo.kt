package kr.mimevik.library.model

import json.ApiValue

data class StatusBarInfo(
    @ApiValue("color")
    val color: String,

    @ApiValue("content_brightness")
    val contentBrightness: ContentBrightness,
) {

    /**
     * ApiValue maps the lowercase JSON strings onto these constants.
     */
    enum class ContentBrightness {

        @ApiValue("light")
        LIGHT,

        @ApiValue("dark")
        DARK;
    }
}
