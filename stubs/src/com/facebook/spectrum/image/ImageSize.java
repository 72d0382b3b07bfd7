/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): a width and height in pixels.
 */
package com.facebook.spectrum.image;

public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
