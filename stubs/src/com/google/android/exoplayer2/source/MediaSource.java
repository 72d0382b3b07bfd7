// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2.11, not served by the
// package registry): media a player prepares.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
