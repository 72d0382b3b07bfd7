/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): the size to scale to and how.
 */
package com.facebook.spectrum.requirements;

import com.facebook.spectrum.image.ImageSize;

public final class ResizeRequirement {
    public enum Mode {
        EXACT_OR_LARGER
    }

    public final Mode mode;
    public final ImageSize targetSize;

    public ResizeRequirement(Mode mode, ImageSize targetSize) {
        this.mode = mode;
        this.targetSize = targetSize;
    }
}
