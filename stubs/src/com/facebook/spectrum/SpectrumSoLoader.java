/*
 * Stand-in for Facebook Spectrum's com.facebook.spectrum.SpectrumSoLoader (an image transcoding
 * engine; not served by the registry). The real one loads Spectrum's native libraries; this one has
 * none to load.
 */
package com.facebook.spectrum;

import android.content.Context;

public final class SpectrumSoLoader {
    private SpectrumSoLoader() {
    }

    public static void init(Context context) {
    }
}
