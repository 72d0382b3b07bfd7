/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): the logger Spectrum reports to.
 */
package com.facebook.spectrum.logging;

public interface SpectrumLogger {
}
