/*
 * Plays a muted two-clip gift video and reports back once the gift has been opened. The player
 * loops the first clip until the view model posts OpenGift. It then turns repeat off and jumps to
 * the end of that clip, so the second clip plays once. When playback reaches STATE_ENDED, the gift
 * goes to the first GiftListener found among the parent fragment, target fragment and activity.
 * The player is built in onViewCreated and released in onDestroyView, so it lives only as long as
 * the view.
 */
package kr.mimevik.heydealer.ui.trade.gift

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.FragmentTemplate
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import model.dealer.DealerGift
import app.databinding.DealerGiftAnimationBinding

@AndroidEntryPoint
class DealerGiftAnimationFragment : Hilt_DealerGiftAnimationFragment<DealerGiftAnimationBinding, DealerGiftAnimationViewModel, DealerGiftAnimationViewModel.Event>(R.layout.fragment_dealer_gift_animation) {

    /**
     * Implemented by the host of this fragment; it receives the gift only after the whole video
     * has finished, not when OpenGift arrives.
     */
    interface GiftListener {
        fun onGiftSelected(gift: DealerGift)
    }

    companion object Factory : FragmentTemplate<DealerGiftAnimationFragment>() {
        private const val KEY_DEALER_GIFT = "KEY_DEALER_GIFT"

        /**
         * String resources whose text is parsed as clip URIs; order matters, since the first entry
         * is the looped clip and the second plays once after OpenGift.
         */
        private val messageResIds = listOf(
            R.string.video_dealer_gift_shake,
            R.string.video_dealer_gift_open
        )

        fun newInstance(
            fragmentManager: FragmentManager,
            @IdRes containerId: Int,
            gift: DealerGift
        ): DealerGiftAnimationFragment {
            // The gift is stored under KEY_DEALER_GIFT, the same key the view model reads from its
            // SavedStateHandle.
            return addToContainer(fragmentManager, containerId, KEY_DEALER_GIFT to gift) as DealerGiftAnimationFragment
        }
    }

    override val viewModel: DealerGiftAnimationViewModel by viewModels()

    override fun releaseResources() = Unit

    private var player: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        setupPlayer(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Nulling the field makes a later OpenGift a no-op through the safe call instead of
        // touching a released player.
        player?.release()
        player = null
    }

    override fun handleViewEvent(event: DealerGiftAnimationViewModel.Event) {
        when (event) {
            DealerGiftAnimationViewModel.Event.OpenGift -> {
                // Stop looping and jump to the end so playback moves on to the next clip
                player?.let {
                    it.repeatMode = Player.REPEAT_MODE_OFF
                    // duration is that of the current clip, so with the first clip looping the
                    // position lands at its end and the concatenated timeline moves on to the
                    // second.
                    it.seekTo(it.duration)
                }
            }
        }
    }

    private fun setupPlayer(context: Context) {
        val player = ExoPlayerFactory.newSimpleInstance(context).apply {
            volume = 0f
            // Keep looping the current clip until the gift is opened
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = true
            prepare(buildMediaSource(context))
        }.also {
            it.observePlayerState {
                // Only the last clip can end playback, because the first one repeats until
                // OpenGift switches repeat off.
                if (it == Player.STATE_ENDED) {
                    findListener()?.onGiftSelected(viewModel.gift)
                }
            }
        }

        this.player = player

        with(binding.playerView) {
            this.player = player
            // Without controls the user cannot skip or pause, so only OpenGift advances the video.
            useController = false
        }
    }

    private fun findListener(): GiftListener? {
        // The dialog adds this fragment through its childFragmentManager, so it is the
        // parentFragment and is checked first; if nothing matches, the gift is dropped silently.
        return parentFragment as? GiftListener
            ?: targetFragment as? GiftListener
            ?: activity as? GiftListener
    }

    /**
     * Reduces the listener to the playback state and ignores playWhenReady.
     */
    private fun ExoPlayer.observePlayerState(onStateChanged: (Int) -> Unit) {
        addListener(
            object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    onStateChanged(playbackState)
                }
            }
        )
    }

    private fun buildMediaSource(context: Context): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val mediaSources = messageResIds.map {
            mediaSourceFactory.createMediaSource(Uri.parse(getString(it)))
        }

        // Both clips share one timeline, which is what lets the seek in handleViewEvent cross from
        // the first into the second.
        return ConcatenatingMediaSource(*mediaSources.toTypedArray())
    }
}
