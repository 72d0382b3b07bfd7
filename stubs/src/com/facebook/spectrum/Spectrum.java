/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): Spectrum itself. It transcodes with the platform's Bitmap: decode, turn upright by the EXIF orientation when asked, rotate, scale down, encode as JPEG.
 */
package com.facebook.spectrum;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import com.facebook.spectrum.image.ImageSize;
import com.facebook.spectrum.logging.SpectrumLogger;
import com.facebook.spectrum.options.TranscodeOptions;
import com.facebook.spectrum.plugins.SpectrumPlugin;
import com.facebook.spectrum.requirements.ResizeRequirement;
import com.facebook.spectrum.requirements.RotateRequirement;
import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class Spectrum {
    private Spectrum() {
    }

    /**
     * The logger and plugins are ignored here, unlike Spectrum, whose plugins supply its codecs.
     */
    public static Spectrum make(SpectrumLogger logger, SpectrumPlugin[] plugins) {
        return new Spectrum();
    }

    public void transcode(EncodedImageSource source, EncodedImageSink sink, TranscodeOptions options,
            Object callerContext) throws IOException {
        byte[] bytes = source.readAll();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("not an image this transcoder can decode");
        }
        Matrix matrix = new Matrix();
        RotateRequirement rotate = options.rotateRequirement;
        if (rotate != null) {
            if (rotate.forceUpOrientation) {
                applyExifOrientation(bytes, matrix);
            }
            matrix.postRotate(rotate.degrees);
            matrix.postScale(rotate.flipHorizontally ? -1f : 1f, rotate.flipVertically ? -1f : 1f);
        }
        ResizeRequirement resize = options.resizeRequirement;
        if (resize != null) {
            float scale = scaleFor(resize, bitmap.getWidth(), bitmap.getHeight());
            matrix.postScale(scale, scale);
        }
        Bitmap result = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // This always encodes JPEG at the requested quality, unlike Spectrum, which encodes to
        // whatever format the encode requirement names.
        result.compress(Bitmap.CompressFormat.JPEG, options.encodeRequirement.quality, sink.outputStream);
        sink.outputStream.flush();
    }

    /** EXACT_OR_LARGER shrinks the image only while both sides stay at least the target's. */
    private static float scaleFor(ResizeRequirement resize, int width, int height) {
        ImageSize target = resize.targetSize;
        float scale = Math.max((float) target.width / width, (float) target.height / height);
        return Math.min(scale, 1f);
    }

    private static void applyExifOrientation(byte[] bytes, Matrix matrix) throws IOException {
        int orientation = new ExifInterface(new ByteArrayInputStream(bytes))
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.postRotate(90); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.postRotate(180); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.postRotate(270); break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.postScale(-1f, 1f); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.postScale(1f, -1f); break;
            default: break;
        }
    }
}
