// Stand-in for com.google.android.exoplayer2.video.VideoListener (ExoPlayer 2.11, not served by
// the package registry).
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onRenderedFirstFrame() {
    }
}
