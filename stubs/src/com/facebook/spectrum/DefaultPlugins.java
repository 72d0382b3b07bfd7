/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): the default plugin set, which this stand-in does not need.
 */
package com.facebook.spectrum;

import com.facebook.spectrum.plugins.SpectrumPlugin;

public final class DefaultPlugins {
    private DefaultPlugins() {
    }

    public static SpectrumPlugin[] get() {
        return new SpectrumPlugin[0];
    }
}
