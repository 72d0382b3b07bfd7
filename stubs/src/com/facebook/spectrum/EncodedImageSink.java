/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): where the encoded result is written.
 */
package com.facebook.spectrum;

import java.io.OutputStream;

public final class EncodedImageSink {
    final OutputStream outputStream;

    private EncodedImageSink(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public static EncodedImageSink from(OutputStream outputStream) {
        return new EncodedImageSink(outputStream);
    }
}
