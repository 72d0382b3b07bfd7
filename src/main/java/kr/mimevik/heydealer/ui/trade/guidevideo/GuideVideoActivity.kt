/*
 * Plays a trade car's guide video and logs how it is watched. onCreate loads each URL the view
 * model emits, then installs listeners that turn player callbacks into logVideoWatchType calls.
 * The two flags, set and cleared by those callbacks, choose the action logged.
 */
package kr.mimevik.heydealer.ui.trade.guidevideo

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.base.ActivityTemplate
import app.common.EntryPoint
import app.common.VideoAction
import app.util2.ErrorHandler
import com.dordavel.channel.plugin.android.SkipAttachChannelView
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.library.ui.video.YouTubePlayerActivity
import java.util.concurrent.TimeUnit
import activity.Singleton

@SkipAttachChannelView
class GuideVideoActivity : HiltGuideVideoActivity<GuideVideoViewModel, Singleton>("가이드 비디오") {

  override val viewModel: GuideVideoViewModel by viewModels()

  /**
   * Set by onPlaying and cleared by onPaused, so a pause is logged only after a play; a pause
   * before any play logs nothing.
   */
  private var isPlaying = false
  /**
   * Set when the video ends, so the next play is logged as START instead of PLAY.
   */
  private var replayPending = false

  /**
   * Whole seconds, truncated: 2999 ms gives 2. No player gives 0; an exception goes to
   * ErrorHandler and also gives 0.
   */
  private fun getCurrentSeconds(): Int {
    return try {
      TimeUnit.MILLISECONDS.toSeconds((player?.currentTimeMillis ?: 0).toLong()).toInt()
    } catch (e: Exception) {
      ErrorHandler.handleError(e)
      0
    }
  }

  private fun initPlayerListeners() {
    setPlaybackListener(object : YouTubePlayerActivity.PlaybackListenerAdapter() {
      override fun onVideoEnded() {
        replayPending = true
        viewModel.logVideoWatchType(VideoAction.END)
      }
    })

    setFullscreenListener(object : YouTubePlayerActivity.FullscreenListenerAdapter() {
      override fun onPlaying() {
        isPlaying = true
        // Clearing the flag makes later resumes log PLAY again.
        if (replayPending) {
          replayPending = false
          viewModel.logVideoWatchType(VideoAction.START)
        } else {
          viewModel.logVideoWatchType(VideoAction.PLAY, getCurrentSeconds())
        }
      }

      override fun onPaused() {
        if (isPlaying) {
          isPlaying = false
          viewModel.logVideoWatchType(VideoAction.PAUSE, getCurrentSeconds())
        }
      }

      override fun onSeekTo(positionMillis: Int) {
        // Truncates, e.g. 90500 ms becomes 90.
        val convertedPosition = TimeUnit.MILLISECONDS.toSeconds(positionMillis.toLong()).toInt()
        viewModel.logVideoWatchType(VideoAction.SEEK, convertedPosition)
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    withViewModel { viewModel ->
      viewModel.videoUrl.observeLiveData {
        loadVideo(it)
      }
    }

    initPlayerListeners()
  }

  companion object Launcher : ActivityTemplate<GuideVideoActivity>() {

    fun start(context: Context, tradeCar: TradeCarModel, type: EntryPoint) {
      // These keys must match those the view model reads.
      startActivity(context, "KEY_TRADE_CAR" to tradeCar, "KEY_ACCESS_PATH_TYPE" to type)
    }
  }
}
