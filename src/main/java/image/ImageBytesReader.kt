/*
 * Parses an image path as a Uri, resizes the image and returns the encoded bytes.
 */
package image

import android.net.Uri
import app.util2.ImageTypes
import domain.ImageReader

class ImageBytesReader : ImageReader {
    override fun readBytes(imagePath: String): ByteArray {
        val byteArrayOutputStream = ImageTypes.create(Uri.parse(imagePath)).resize().encodeToStream()
        return byteArrayOutputStream.toByteArray()
    }
}
