/*
 * Stand-in for Facebook Spectrum (an image transcoding engine with native code; not served by the
 * registry): a codec plugin.
 */
package com.facebook.spectrum.plugins;

public class SpectrumPlugin {
}
