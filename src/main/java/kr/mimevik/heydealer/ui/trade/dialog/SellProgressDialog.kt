/*
 * Plays a YouTube video inside a dialog and reports playback events through SellProgressViewModel.
 * show() derives a SellProgressStep from the car status and packs it, together with the video URL,
 * hash id and access path, into the arguments. The view model is built from the step and the hash
 * id. Loading starts only once the dialog is shown: the video id comes from the URL's v query
 * parameter, and a freshly initialized player gets listeners that send START, PLAY, PAUSE, SEEK
 * and END. isPlaying and shouldStartOnReady are shared between those listeners, and every
 * dismissal sends CLOSE with the current position.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.common.base.extension.ifNotNull
import app.common.base.util.LogUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import java.util.concurrent.TimeUnit
import kr.co.prnd.YouTubePlayerView
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.SellProgressDialogBinding
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.enums.SellProgressStep
import kr.mimevik.heydealer.tracking.model.AccessPathType
import kr.mimevik.heydealer.tracking.model.PlaybackEvent
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SellProgressDialog : BaseDialogFragment<SellProgressDialogBinding, SellProgressViewModel>(
    layoutId = R.layout.dialog_sell_progress
) {
    companion object {
        private const val ARGUMENT_SELL_PROGRESS_STEP = "ARGUMENT_SELL_PROGRESS_STEP"
        private const val ARGUMENT_URL = "ARGUMENT_URL"
        private const val ARGUMENT_HASH_ID = "ARGUMENT_HASH_ID"
        private const val ARGUMENT_ACCESS_PATH_TYPE = "ARGUMENT_ACCESS_PATH_TYPE"

        private val TAG = SellProgressDialog::class.java.simpleName

        fun getTAG(): String = TAG

        fun show(
            fragmentManager: FragmentManager,
            auctionStatus: CarStatusModel,
            url: String,
            hashId: String,
            accessPathType: AccessPathType
        ) {
            val sellProgressStep = SellProgressStep.getStep(auctionStatus)
            val dialog = SellProgressDialog()

            val arguments = Bundle().apply {
                putParcelable(ARGUMENT_SELL_PROGRESS_STEP, sellProgressStep)
                putString(ARGUMENT_URL, url)
                putString(ARGUMENT_HASH_ID, hashId)
                putParcelable(ARGUMENT_ACCESS_PATH_TYPE, accessPathType)
            }
            dialog.arguments = arguments

            dialog.show(fragmentManager, getTAG())
        }
    }

    /**
     * Koin builds the view model lazily, so this block runs on the first access of viewModel, by
     * which time the arguments are set. The step is null when it was not supplied.
     */
    override val viewModel: SellProgressViewModel by viewModel {
        val arguments = arguments
        val step = arguments?.getParcelable<SellProgressStep>(ARGUMENT_SELL_PROGRESS_STEP)
        val hashId = arguments?.getString(ARGUMENT_HASH_ID) ?: let {
            LogUtil.logMessage("hash_id is null in SellProgress Dialog")
        }

        parametersOf(step, hashId)
    }

    /**
     * Stays true until the first playing callback after setup, so that callback reports START with
     * no position. Nothing sets it back to true, so every later resume reports PLAY with a
     * position.
     */
    private var shouldStartOnReady = true
    var isFullscreen = false
        private set
    var youTubePlayer: YouTubePlayer? = null
        private set
    /**
     * Set by the playing callback and cleared by the pausing one. As a result, PAUSE is sent only
     * after a play, and repeated pause callbacks do not send it twice.
     */
    private var isPlaying = false

    /**
     * Converts the player position to whole seconds by truncation; for example, 83,500 ms becomes
     * 83. With no player it returns 0, and any exception from the player is logged and also yields
     * 0.
     */
    private fun elapsedSeconds(): Int {
        return try {
            TimeUnit.MILLISECONDS.toSeconds((youTubePlayer?.currentTimeMillis ?: 0).toLong()).toInt()
        } catch (e: Exception) {
            LogUtil.logException(e)
            0
        }
    }

    private fun initPlayer(player: YouTubePlayer) {
        youTubePlayer = player

        player.run {
            a(false)
            setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
                override fun onError(error: YouTubePlayer.ErrorReason?) { }

                override fun a() { }

                override fun onLoaded(url: String) { }

                override fun c() { }

                override fun d() {
                    viewModel.sendEvent(PlaybackEvent.END)
                }

                override fun e() { }
            })
            setPlaybackEventListener(object : YouTubePlayer.PlaybackEventListener {
                override fun b() {
                    if (this@SellProgressDialog.isPlaying) {
                        this@SellProgressDialog.isPlaying = false
                        val elapsedSeconds = elapsedSeconds()

                        viewModel.sendEvent(PlaybackEvent.PAUSE, elapsedSeconds)
                    }
                }

                override fun c() {
                    this@SellProgressDialog.isPlaying = true

                    if (shouldStartOnReady) {
                        shouldStartOnReady = false
                        viewModel.sendEvent(PlaybackEvent.START)
                    } else {
                        val elapsedSeconds = elapsedSeconds()

                        viewModel.sendEvent(PlaybackEvent.PLAY, elapsedSeconds)
                    }
                }

                override fun onBuffering(power: Boolean) { }

                override fun onStopped() { }

                // The seek target arrives in milliseconds and is sent as whole seconds; for
                // example, 61,900 becomes 61. Seeking leaves isPlaying unchanged.
                override fun onSeekTo(time: Int) {
                    val timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(time.toLong()).toInt()

                    viewModel.sendEvent(PlaybackEvent.SEEK, timeInSeconds)
                }
            })
            setOnFullscreenListener {
                // While fullscreen, the activity's current orientation is locked; leaving
                // fullscreen returns orientation to the user's setting. isFullscreen keeps the
                // latest state for readers outside this class.
                activity?.requestedOrientation = if (it) {
                    ActivityInfo.SCREEN_ORIENTATION_LOCKED
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_USER
                }

                isFullscreen = it
            }
        }
    }

    private fun setupPlayer(player: YouTubePlayer) {
        initPlayer(player)
    }

    private fun loadVideoFromUrl() {
        // For a URL with ?v=XYZ, the video id is XYZ. If the parameter is absent, nothing is
        // played and nothing is logged.
        val videoId = Uri.parse(arguments?.getString(ARGUMENT_URL)).getQueryParameter("v")

        if (videoId != null) {
            binding.youTubePlayerView.play(videoId, object : YouTubePlayerView.OnInitializedListener {
                override fun onInitializationSuccess(
                    providerElement: YouTubePlayer.Provider,
                    player: YouTubePlayer,
                    wasRestored: Boolean
                ) {
                    // For a restored player, initPlayer is skipped, so youTubePlayer is set and
                    // listeners are attached only on a fresh initialization.
                    if (!wasRestored) {
                        setupPlayer(player)
                    }
                }

                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider,
                    youtubeInitializationResult: YouTubeInitializationResult
                ) {
                    LogUtil.logException(IllegalStateException("YouTubeInitializationResult: $youtubeInitializationResult"))
                }
            })
        }
    }

    private fun onDialogShown() {
        loadVideoFromUrl()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.dialog = this

        arguments?.getParcelable<AccessPathType>(ARGUMENT_ACCESS_PATH_TYPE).ifNotNull {
            viewModel.initAccessPathType(it)
        }

        // Video loading is deferred until the dialog is actually shown, rather than starting
        // during activity creation.
        dialog?.setOnShowListener {
            onDialogShown()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // CLOSE is sent on every dismissal, even when no video was loaded, in which case the
        // position is 0.
        val elapsedSeconds = elapsedSeconds()
        viewModel.sendEvent(PlaybackEvent.CLOSE, elapsedSeconds)

        super.onDismiss(dialog)
    }
}
