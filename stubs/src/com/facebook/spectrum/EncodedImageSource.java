/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): an encoded image to read, from a stream or from bytes.
 */
package com.facebook.spectrum;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class EncodedImageSource {
    private final InputStream inputStream;

    private EncodedImageSource(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public static EncodedImageSource from(InputStream inputStream) {
        return new EncodedImageSource(inputStream);
    }

    public static EncodedImageSource from(byte[] bytes) {
        return new EncodedImageSource(new ByteArrayInputStream(bytes));
    }

    byte[] readAll() throws IOException {
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
