/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): the output format and quality.
 */
package com.facebook.spectrum.requirements;

import com.facebook.spectrum.image.EncodedImageFormat;

public final class EncodeRequirement {
    public final EncodedImageFormat format;
    public final int quality;

    public EncodeRequirement(EncodedImageFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }
}
