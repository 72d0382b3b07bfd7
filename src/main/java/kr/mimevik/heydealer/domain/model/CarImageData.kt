package kr.mimevik.heydealer.domain.model

/**
 * One uploaded car image as the data layer hands it to the screens.
 */
data class CarImageData(
    val id: Int,
    val url: String,
    val fileName: String?
)
