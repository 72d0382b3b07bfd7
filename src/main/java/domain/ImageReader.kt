package domain

/**
 * Reads an image, given by its path or content uri, as the bytes to upload.
 */
interface ImageReader {
    fun readBytes(imagePath: String): ByteArray
}
