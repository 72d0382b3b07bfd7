/*
 * Stand-in for the YouTubePlayerView widget (a view hosting the YouTube Android Player API; not
 * served by the registry). play() creates a local player that plays nothing: it reports the video
 * as loaded and started, then keeps its position, playing state and full-screen state as the
 * screen drives it, and tells the listeners as the real player would.
 */
package kr.co.prnd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.youtube.player.YouTubePlayer;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(YouTubePlayer.Provider provider,
                                     com.google.android.youtube.player.YouTubeInitializationResult result);
    }

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the YouTube player, which initializes asynchronously and can fail, this always
     * reports success at once with wasRestored false. It loads the video only afterwards, so
     * listeners set inside the callback get the load events.
     */
    public void play(String videoId, OnInitializedListener listener) {
        LocalPlayer player = new LocalPlayer();
        if (listener != null) {
            listener.onInitializationSuccess(this, player, false);
        }
        player.loadVideo(videoId);
    }

    private static final class LocalPlayer implements YouTubePlayer {
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;
        private OnFullscreenListener fullscreenListener;
        private boolean playing;
        private int positionMillis;
        private boolean released;

        @Override
        public void loadVideo(String videoId) {
            if (released) return;
            positionMillis = 0;
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
                stateListener.onVideoStarted();
            }
            play();
        }

        @Override
        public void play() {
            if (released || playing) return;
            playing = true;
            if (playbackListener != null) playbackListener.onPlaying();
        }

        @Override
        public void pause() {
            if (released || !playing) return;
            playing = false;
            if (playbackListener != null) playbackListener.onPaused();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        /**
         * Nothing plays, so the position changes only through seekToMillis and loadVideo, never
         * with time.
         */
        @Override
        public int getCurrentTimeMillis() {
            return positionMillis;
        }

        @Override
        public void seekToMillis(int millis) {
            positionMillis = Math.max(0, millis);
            if (playbackListener != null) playbackListener.onSeekTo(positionMillis);
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
        }

        @Override
        public void release() {
            playing = false;
            released = true;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }
    }
}
