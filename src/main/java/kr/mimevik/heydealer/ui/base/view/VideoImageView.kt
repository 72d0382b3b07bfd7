/*
 * Plays a muted, looping video from the app:video_path attribute in a PlayerView with its
 * controller hidden. A player is created on attach and released on detach. On API 27 and below, a
 * lifecycle observer also releases it on ON_PAUSE and rebuilds it on ON_RESUME when it is absent.
 * Visibility changes toggle playWhenReady, and a registered FirstFrameListener hears when the
 * first frame renders.
 */
package kr.mimevik.heydealer.ui.base.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.google.android.exoplayer2.SimpleExoPlayer as d0_2
import com.google.android.exoplayer2.ExoPlayerFactory as e_2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoListener as j_2
import kr.mimevik.heydealer.R
import app.binding.time.setMediaUri
/**
 * 동영상을 반복 재생하는 뷰
 * xml 에서 app:video_path 를 설정해 주어야 한다.
 */
class VideoImageView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Called from the player's video listener; registered through setFirstFrameListener.
     */
    interface FirstFrameListener {
        fun onRenderedFirstFrame()
    }

    /** 재생할 비디오 경로 */
    private val videoPath: String

    /** 첫 번째 프레임이 그려졌을 때 콜백 */
    private var firstFrameListener: FirstFrameListener? = null

    /** ExoPlayer 객체 */
    private var player: d0_2? = null

    /** Lifecycle Observer */
    private val observer by lazy {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Skips creation while the player built in onAttachedToWindow still exists. This
                // matters because addObserver on an already resumed lifecycle dispatches ON_RESUME
                // at once.
                if (player == null) {
                    initializePlayer()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                releasePlayer()
            }
        }
    }

    init {
        inflate(context, R.layout.view_video_image, this)

        // Inflation fails with IllegalArgumentException when app:video_path is absent.
        videoPath = context.obtainStyledAttributes(attrs, R.styleable.VideoImageView)
            .run {
                val path = getString(0)
                    ?: throw IllegalArgumentException("Use [app:video_path=\"xx\"] in xml")
                recycle()
                path
            }
    }

    /**
     * 플레이어를 종료한다.
     */
    private fun releasePlayer() {
        player?.stop()
        player?.release()
        // Nulling the field lets onResume rebuild the player and makes restartVideo and
        // onVisibilityChanged no-ops.
        player = null
    }

    /**
     * 플레이어를 초기화한다
     */
    private fun initializePlayer() {
        if (isInEditMode) {
            // Preview 의 경우에는 플레이어를 실행시키지 않는다.
            return
        }

        // Each new player is muted, loops, starts as soon as it is ready, forwards first-frame
        // events and is bound to exo_player_view with its controller off.
        player = context
            .let { e_2.newSimpleInstance(it) }
            .also {
                it.volume = 0f
                // 전체 반복 재생 (REPEAT_MODE_ALL)
                it.repeatMode = 2
                it.playWhenReady = true
                it.addVideoListener(object : j_2 {
                    override fun onRenderedFirstFrame() {
                        // Reads the field at render time, so a listener set after initialization
                        // is still called.
                        firstFrameListener?.onRenderedFirstFrame()
                    }
                })
                it.setMediaUri(context, videoPath)
            }
            .apply exoPlayer@{
                findViewById<PlayerView>(R.id.exo_player_view)?.apply {
                    this.player = this@exoPlayer
                    this.useController = false
                }
            }
    }

    fun restartVideo() {
        // Rewinds without changing playWhenReady.
        player?.seekTo(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initializePlayer()

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // API 27 이하에서는 lifecycle 에 맞춰 플레이어를 해제하고 다시 초기화한다.
            ViewTreeLifecycleOwner.get(this)?.lifecycle?.apply {
                // Removing before adding keeps repeated attaches from registering the observer
                // twice.
                removeObserver(observer)
                addObserver(observer)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(observer)
        }
        // Runs after the observer is removed, so no later lifecycle event rebuilds the player.
        releasePlayer()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Only VISIBLE plays; INVISIBLE and GONE pause. The value is the visibility of
        // changedView, which can be an ancestor.
        val playWhenReady = visibility == View.VISIBLE
        player?.playWhenReady = playWhenReady
    }

    fun setFirstFrameListener(firstFrameListener: FirstFrameListener) {
        this.firstFrameListener = firstFrameListener
    }
}
