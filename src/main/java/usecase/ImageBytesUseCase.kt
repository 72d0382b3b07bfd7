/*
 * Reads a file path into bytes via ImageReader.
 */
package usecase

import domain.ImageReader

class ImageBytesUseCase(private val imageUtil: ImageReader) {
    /**
     * Returns directly, so the read runs on the calling thread.
     */
    fun readImageBytes(imagePath: String): ByteArray {
        return imageUtil.readBytes(imagePath)
    }
}
