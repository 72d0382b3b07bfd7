// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.11, not served by the
// package registry). This host has no media decoder, so it renders nothing: a prepared player is
// READY, and while it plays its position advances with the clock (SystemClock.uptimeMillis) from
// the last seek. The media's length is unknown without decoding, so each clip (each source of a
// ConcatenatingMediaSource) has a nominal length: with repeat off, reaching a clip's end (playing
// or seeking) moves on to the next clip, and the last one's end is STATE_ENDED; REPEAT_MODE_ONE
// loops the clip, REPEAT_MODE_ALL the list. Listeners are called on the main thread, as the
// library does.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
    /** The nominal length of a clip, in ms. */
    static final long CLIP_LENGTH_MS = 4000;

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
    private int clipCount;
    private int clip;
    private final Runnable reachClipEnd = this::reachClipEnd;

    SimpleExoPlayer() {
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        clipCount = mediaSource instanceof ConcatenatingMediaSource ? Math.max(1, ((ConcatenatingMediaSource) mediaSource).getSize()) : 1;
        clip = 0;
        positionAtAnchor = 0;
        anchorUptime = SystemClock.uptimeMillis();
        setPlaybackState(STATE_READY);
        scheduleClipEnd();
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
        scheduleClipEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        positionAtAnchor = getCurrentPosition();
        anchorUptime = SystemClock.uptimeMillis();
        this.repeatMode = repeatMode;
        scheduleClipEnd();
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
        long position = positionAtAnchor + (SystemClock.uptimeMillis() - anchorUptime);
        return repeatMode == REPEAT_MODE_ONE ? position % CLIP_LENGTH_MS : Math.min(position, CLIP_LENGTH_MS);
    }

    /**
     * The current clip's nominal length; with nothing prepared, the library's C.TIME_UNSET.
     */
    @Override
    public long getDuration() {
        return mediaSource == null ? Long.MIN_VALUE + 1 : CLIP_LENGTH_MS;
    }

    @Override
    public void seekTo(long positionMs) {
        positionAtAnchor = Math.min(Math.max(0, positionMs), CLIP_LENGTH_MS);
        anchorUptime = SystemClock.uptimeMillis();
        scheduleClipEnd();
    }

    @Override
    public void stop() {
        positionAtAnchor = getCurrentPosition();
        mainHandler.removeCallbacks(reachClipEnd);
        setPlaybackState(STATE_IDLE);
    }

    /** With repeat one off, the current clip's end comes when playback (or a seek) reaches it. */
    private void scheduleClipEnd() {
        mainHandler.removeCallbacks(reachClipEnd);
        if (playbackState != STATE_READY || repeatMode == REPEAT_MODE_ONE) {
            return;
        }
        long left = CLIP_LENGTH_MS - getCurrentPosition();
        if (left <= 0) {
            mainHandler.post(reachClipEnd);
        } else if (playWhenReady) {
            mainHandler.postDelayed(reachClipEnd, left);
        }
    }

    /** The next clip plays from its start (the first again with repeat all); after the last, the end. */
    private void reachClipEnd() {
        if (clip + 1 < clipCount || repeatMode == REPEAT_MODE_ALL) {
            clip = (clip + 1) % clipCount;
            positionAtAnchor = 0;
            anchorUptime = SystemClock.uptimeMillis();
            scheduleClipEnd();
            return;
        }
        positionAtAnchor = CLIP_LENGTH_MS;
        setPlaybackState(STATE_ENDED);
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
