/*
 * Transcodes an image behind a Uri into JPEG bytes with the Spectrum library. create builds an
 * ImageTranscoder. Each call to resize, rotate or autoRotate adds a requirement to one shared
 * TranscodeOptions builder and returns the same instance, so these calls chain and must come
 * before encodeToStream. encodeToStream then picks the input, builds the options and writes the
 * JPEG into memory.
 */
package app.util2

import android.net.Uri
import app.BaseApplication
import app.binding.adapter.getFilePath
import app.binding.adapter.openInputStream as openInputStream2
import com.facebook.spectrum.DefaultPlugins as a_2
import com.facebook.spectrum.EncodedImageSink as b_2
import com.facebook.spectrum.EncodedImageSource as c_2
import com.facebook.spectrum.Spectrum as d_2
import com.facebook.spectrum.logging.SpectrumLogcatLogger
import android.util.Log
import com.facebook.spectrum.image.EncodedImageFormat
import com.facebook.spectrum.image.ImageSize
import com.facebook.spectrum.options.TranscodeOptions
import com.facebook.spectrum.requirements.EncodeRequirement
import com.facebook.spectrum.requirements.ResizeRequirement
import com.facebook.spectrum.requirements.RotateRequirement
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import kr.mimevik.library.util.BitmapUtil

class ImageTypes {
    companion object {
        // 이 확장자의 이미지는 그대로 읽고, 그 외는 JPEG 바이트로 변환해서 사용
        private val extensions = arrayOf("jpg", "jpeg", "png", "webp")

        /**
         * Returns the text after the last dot of the path, for example "jpg" for "a/b.jpg". The
         * match below is case-sensitive, so "b.JPG" takes the conversion path.
         */
        private fun canonicalPath(path: String) = File(path).extension

        private fun hasSupportedExtension(uri: Uri): Boolean {
            val uriFilePath = canonicalPath(uri.getFilePath())

            return extensions.contains(uriFilePath)
        }

        fun create(uri: Uri, quality: Int = 80) = ImageTranscoder(uri, quality)
    }

    class ImageTranscoder(
        private val uri: Uri,
        private val quality: Int
    ) {
        /**
         * Created on first use, once per transcoder, with a logcat logger at INFO level and the
         * default plugins.
         */
        private val spectrumLazy = lazy {
            d_2.make(
                SpectrumLogcatLogger(Log.INFO),
                a_2.get()
            )
        }
        /**
         * Quality comes from the constructor, 80 by default through create; the builder stays
         * mutable until build is called.
         */
        private val optionsLazy = lazy { TranscodeOptions.Builder(EncodeRequirement(EncodedImageFormat.JPEG, quality)) }

        private val spectrum get() = spectrumLazy.value
        private val options get() = optionsLazy.value

        /**
         * Paths with a listed extension are read as they are. Any other path is first turned into
         * JPEG bytes by BitmapUtil and then read from memory.
         */
        private fun createInput(): InputStream {
            return if (hasSupportedExtension(uri)) {
                uri.openInputStream2()
            } else {
                BitmapUtil.compressToJpegBytes(uri).inputStream()
            }
        }

        fun autoRotate() = rotate(0, true)

        /**
         * Requests EXACT_OR_LARGER against a square box of size by size, 1024 by default.
         */
        fun resize(size: Int = 1024): ImageTranscoder {
            options.resize(
                ResizeRequirement.Mode.EXACT_OR_LARGER,
                ImageSize(
                    size,
                    size
                )
            )

            return this
        }

        /**
         * flip goes in as the fourth RotateRequirement argument, and the two middle flags stay
         * false.
         */
        fun rotate(angle: Int, flip: Boolean) = apply {
            options.rotate(
                RotateRequirement(
                    angle,
                    false,
                    false,
                    flip
                )
            )
        }

        /**
         * Only the input is closed by use. The returned in-memory stream holds the whole JPEG, and
         * the application package name is passed as the last transcode argument.
         */
        fun encodeToStream(): ByteArrayOutputStream {
            val os = ByteArrayOutputStream()

            createInput().use { input ->
                spectrum.transcode(
                    c_2.from(input),
                    b_2.from(os),
                    options.build(),
                    BaseApplication.requireInstance().packageName
                )
            }

            return os
        }
    }
}
