/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): what a transcode is to do, put together by its Builder.
 */
package com.facebook.spectrum.options;

import com.facebook.spectrum.image.ImageSize;
import com.facebook.spectrum.requirements.EncodeRequirement;
import com.facebook.spectrum.requirements.ResizeRequirement;
import com.facebook.spectrum.requirements.RotateRequirement;

/**
 * Holds the requirements a transcode is to meet, collected by the Builder: the encode requirement
 * is fixed when the Builder is made, and resize or rotate stay null unless called before build.
 */
public final class TranscodeOptions {
    public final EncodeRequirement encodeRequirement;
    public final ResizeRequirement resizeRequirement;
    public final RotateRequirement rotateRequirement;

    private TranscodeOptions(Builder builder) {
        this.encodeRequirement = builder.encodeRequirement;
        this.resizeRequirement = builder.resizeRequirement;
        this.rotateRequirement = builder.rotateRequirement;
    }

    public static final class Builder {
        private final EncodeRequirement encodeRequirement;
        private ResizeRequirement resizeRequirement;
        private RotateRequirement rotateRequirement;

        public Builder(EncodeRequirement encodeRequirement) {
            this.encodeRequirement = encodeRequirement;
        }

        public Builder resize(ResizeRequirement.Mode mode, ImageSize targetSize) {
            this.resizeRequirement = new ResizeRequirement(mode, targetSize);
            return this;
        }

        public Builder rotate(RotateRequirement rotateRequirement) {
            this.rotateRequirement = rotateRequirement;
            return this;
        }

        public TranscodeOptions build() {
            return new TranscodeOptions(this);
        }
    }
}
