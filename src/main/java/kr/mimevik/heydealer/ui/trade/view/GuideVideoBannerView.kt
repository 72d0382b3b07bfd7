/*
 * Banner that plays a muted, looping guide video for a trade car until the user opens or hides it.
 * setTradeCar checks a stored per-car flag, the car's status and an A/B-test field, then either
 * creates the player and shows the view or releases it. Lifecycle callbacks pause, resume and
 * finally release the player. While a player exists, a 100 ms interval copies its position into a
 * progress bar. Opening or hiding the banner clears the per-car flag that shouldShowGuideVideo
 * reads.
 */
package kr.mimevik.heydealer.ui.trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.view.base.BaseBindingView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import app.common.EntryPoint
import app.databinding.GuideVideoBinding
import app.binding.adapter.applySchedulersWithLifecycle
import app.prefs.PreferenceStore
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.model.GuideVideoModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoActivity
import app.binding.time.setMediaUri
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GuideVideoBannerView(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingView<GuideVideoBinding>(R.layout.view_guide_video_banner, context, attrs), LifecycleObserver {

    /**
     * A null player means no video is running; initPlayer and releasePlayer set and clear player
     * and progressDisposable together.
     */
    private var player: SimpleExoPlayer? = null
    private var progressDisposable: Disposable? = null

    /**
     * These are set only in setTradeCar, so calling openGuideVideo or hideGuideVideo before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tradeCar: TradeCarModel
    private lateinit var guideVideo: GuideVideoModel

    init {
        // Registering here lets the ON_PAUSE, ON_RESUME and ON_DESTROY handlers below receive
        // events.
        lifecycle.addObserver(this)
        binding.setBannerView(this)
    }

    private fun loadStreamingSource(player: SimpleExoPlayer) {
        // Without a streaming URL, the player still exists but has no media.
        val streamingUrl = guideVideo.streamingUrl ?: return
        player.setMediaUri(context, streamingUrl)
    }

    private fun releasePlayer() {
        // Releasing also hides the banner, so every path that stops the video removes it from the
        // layout.
        visibility = View.GONE
        player?.release()
        player = null
        progressDisposable?.dispose()
        progressDisposable = null
    }

    private fun initPlayer() {
        // Repeated setTradeCar calls reuse the running player instead of creating a second one.
        if (player != null) return
        val player = ExoPlayerFactory.newSimpleInstance(context).apply {
            volume = 0f
            // repeat all
            setRepeatMode(2)
            playWhenReady = true
            initProgressBar(this)
            loadStreamingSource(this)
        }
        this.player = player
        binding.playerView.player = player
    }

    private fun initProgressBar(player: SimpleExoPlayer) {
        progressDisposable = Observable.interval(100L, TimeUnit.MILLISECONDS)
            .applySchedulersWithLifecycle(this)
            .subscribe {
                // currentPosition is in milliseconds and is truncated to Int for the progress bar.
                binding.progressBar.progress = player.currentPosition.toInt()
            }
        // The max uses the same units as the position; for example, lengthSeconds 30 gives a max
        // of 30000.
        binding.progressBar.max = TimeUnit.SECONDS.toMillis(guideVideo.lengthSeconds.toLong()).toInt()
    }

    private fun shouldShowGuideVideo(): Boolean {
        // All three conditions must hold: the flag is set, the status is ENDED, and
        // isSelfInduceSelection is false.
        return PreferenceStore.isGuideBannerNeeded(tradeCar.hashId) &&
            tradeCar.status == CarStatusModel.ENDED && !tradeCar.etc.abTest.isSelfInduceSelection
    }

    fun openGuideVideo() {
        GuideVideoActivity.start(context, tradeCar, EntryPoint.FOOTER)
        hideGuideVideo()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        releasePlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        player?.playWhenReady = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        player?.playWhenReady = true
    }

    fun setTradeCar(tradeCar: TradeCarModel?) {
        // If the car or its guide video is null, nothing changes, and a player from an earlier car
        // keeps running.
        val guideVideo = tradeCar?.etc?.guideVideo ?: return
        this.tradeCar = tradeCar
        this.guideVideo = guideVideo
        binding.setTradeCar(tradeCar)
        if (shouldShowGuideVideo()) {
            initPlayer()
            visibility = View.VISIBLE
        } else {
            releasePlayer()
        }
    }

    fun hideGuideVideo() {
        // The flag is cleared before release, so a later setTradeCar for the same car takes the
        // release branch if the flag no longer reads as needed.
        PreferenceStore.clearGuideBannerNeeded(tradeCar.hashId)
        releasePlayer()
    }
}
