/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): an encoded image format; JPEG is the one the app asks for.
 */
package com.facebook.spectrum.image;

public final class EncodedImageFormat {
    public static final EncodedImageFormat JPEG = new EncodedImageFormat("jpeg");

    public final String identifier;

    private EncodedImageFormat(String identifier) {
        this.identifier = identifier;
    }
}
