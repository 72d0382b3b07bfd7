// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.11, not served by the
// package registry). This host has no media decoder, so it renders nothing: a prepared player is
// READY, and while it plays its position advances with the clock (SystemClock.uptimeMillis) from
// the last seek. The media's length is unknown without decoding, so playback never reaches
// STATE_ENDED. Listeners are called on the main thread, as the library does.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private final List<VideoListener> videoListeners = new ArrayList<>();
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long positionAtAnchor;
    private long anchorUptime;
    private boolean firstFrameRendered;

    SimpleExoPlayer() {
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        positionAtAnchor = 0;
        anchorUptime = SystemClock.uptimeMillis();
        setPlaybackState(STATE_READY);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionAtAnchor = getCurrentPosition();
        anchorUptime = SystemClock.uptimeMillis();
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public long getCurrentPosition() {
        if (playbackState != STATE_READY || !playWhenReady) {
            return positionAtAnchor;
        }
        return positionAtAnchor + (SystemClock.uptimeMillis() - anchorUptime);
    }

    /**
     * The media's length is unknown without decoding, so this is the library's C.TIME_UNSET.
     */
    @Override
    public long getDuration() {
        return Long.MIN_VALUE + 1;
    }

    @Override
    public void seekTo(long positionMs) {
        positionAtAnchor = Math.max(0, positionMs);
        anchorUptime = SystemClock.uptimeMillis();
    }

    @Override
    public void stop() {
        positionAtAnchor = getCurrentPosition();
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        videoListeners.clear();
        mediaSource = null;
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        final boolean ready = playWhenReady;
        final int state = playbackState;
        mainHandler.post(() -> {
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onPlayerStateChanged(ready, state);
            }
            // The first frame counts as shown once prepared media starts playing.
            if (state == STATE_READY && ready && mediaSource != null && !firstFrameRendered) {
                firstFrameRendered = true;
                for (VideoListener listener : new ArrayList<>(videoListeners)) {
                    listener.onRenderedFirstFrame();
                }
            }
        });
    }
}
