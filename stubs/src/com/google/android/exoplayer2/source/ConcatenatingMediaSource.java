// Stand-in for com.google.android.exoplayer2.source.ConcatenatingMediaSource (ExoPlayer 2.11, not
// served by the package registry): media sources played one after another.
package com.google.android.exoplayer2.source;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = Collections.unmodifiableList(Arrays.asList(mediaSources));
    }

    public int getSize() {
        return mediaSources.size();
    }
}
