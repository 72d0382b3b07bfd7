/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): a rotation, flips, and whether to turn the image upright by its EXIF orientation first.
 */
package com.facebook.spectrum.requirements;

public final class RotateRequirement {
    public final int degrees;
    public final boolean flipHorizontally;
    public final boolean flipVertically;
    public final boolean forceUpOrientation;

    public RotateRequirement(int degrees, boolean flipHorizontally, boolean flipVertically,
            boolean forceUpOrientation) {
        this.degrees = degrees;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.forceUpOrientation = forceUpOrientation;
    }
}
