/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): a logger writing to logcat at the given level; this stand-in logs nothing.
 */
package com.facebook.spectrum.logging;

public final class SpectrumLogcatLogger implements SpectrumLogger {
    private final int level;

    public SpectrumLogcatLogger(int level) {
        this.level = level;
    }
}
