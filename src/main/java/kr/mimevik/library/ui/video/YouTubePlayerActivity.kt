/*
 * Plays a YouTube video whose id comes from the v query parameter of the EXTRA_URL intent extra.
 * Once the player view initializes, the activity stores the player and installs three listeners.
 * These forward state-change and playback events to adapters that subclasses may set, and handle
 * fullscreen changes by locking or freeing the screen orientation. The fullscreen flag and
 * playback position survive recreation, and the position is sought once the video reports it has
 * loaded. Back leaves fullscreen before it leaves the screen, and finish pauses and releases the
 * player.
 */
package kr.mimevik.library.ui.video

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import activity.BaseActivity2
import activity.ViewEvent
import app.LayoutIds
import app.TextColorIds
import app.binding.VideoToolbarBinding
import app.ui.base.ActivityTemplate
import app.util2.ErrorHandler
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import kr.co.prnd.YouTubePlayerView
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.mvvm.LibraryViewModel
import viewmodel.ViewModelHolder

open class YouTubePlayerActivity<VM : LibraryViewModel<VE>, VE : ViewEvent>(
	screenName: String
) : BaseActivity2<VideoToolbarBinding, VM, VE>(LayoutIds.activityYouTubePlayer, screenName) {

	/**
	 * No-argument constructor that uses a default screen name.
	 */
	constructor() : this("비디오")

	override val viewModel: VM = ViewModelHolder() as VM

	//region Event
	override fun handleViewEvent(
		event: VE
	) {
	}
	//endregion

	//region Player
	protected var player: YouTubePlayer? = null
		/**
		 * Assigned only in onInitializationSuccess, so it stays null until the player has
		 * initialized or if initialization fails.
		 */
		private set

	/**
	 * Set by applyFullScreen and cleared by onBackPressed; saved and restored across recreation.
	 */
	private var fullScreen: Boolean = false
	/**
	 * Restored position in milliseconds. A value of 0 means no seek is made in onLoaded.
	 */
	private var savedPositionMillis: Int = 0

	private var playbackListener: PlaybackListenerAdapter? = null

	private var fullscreenListener: FullscreenListenerAdapter? = null

	private var orientationListener: OrientationListener? = null
	protected fun setPlaybackListener(listener: PlaybackListenerAdapter?) {
		playbackListener = listener
	}

	protected fun setFullscreenListener(listener: FullscreenListenerAdapter?) {
		fullscreenListener = listener
	}
	//endregion

	//region Listener
	abstract class PlaybackListenerAdapter : YouTubePlayer.PlayerStateChangeListener {
		override fun onLoading() {
		}

		override fun onLoaded(videoId: String) {
		}

		override fun onAdStarted() {
		}

		override fun onVideoStarted() {}

		override fun onVideoEnded() {
		}

		override fun onError(reason: YouTubePlayer.ErrorReason) {
		}
	}

	/**
	 * Receives the player's playback events forwarded by bindFullscreenListener. A subclass must
	 * implement onPlaying, onPaused and onSeekTo, while buffering and stop default to no-ops.
	 */
	abstract class FullscreenListenerAdapter : YouTubePlayer.PlaybackEventListener {
		override fun onBuffering(isBuffering: Boolean) {
		}

		abstract override fun onPlaying()

		abstract override fun onPaused()

		abstract override fun onSeekTo(newPositionMillis: Int)

		override fun onStopped() {
		}
	}

	interface OrientationListener : YouTubePlayer.OnFullscreenListener
	//endregion

	//region Life Cycle
	override fun onCreate(
		savedInstanceState: Bundle?
	) {
		super.onCreate(savedInstanceState)

		readTransitionFromIntent(
			ActivityTransitionType.BOTTOM_UP
		)

		setStatusBarColor(
			color = TextColorIds.statusBarDark,
			darkIcons = false
		)

		// A value of the wrong type is reported and then ignored
		var url: String? = null
		// With no extras, no EXTRA_URL or a non-String value, url stays null and no video is
		// loaded.
		val extras = intent.extras
		if (extras != null) {
			val value = extras.get("EXTRA_URL")
			if (value != null) {
				val stringValue = value as? String
				if (stringValue == null) {
					ErrorHandler.recordError(
						IllegalArgumentException(
							"[존재할 수 없는 case]" + "${value.javaClass}가 ${String::class.java} 타입이 아님"
						)
					)
				} else {
					url = stringValue
				}
			}
		}

		url?.apply {
			loadVideo(this)
		}
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)

		// If the key is missing, the current flag is kept and the position falls back to 0. This
		// runs after onCreate, but onLoaded reads savedPositionMillis only when the video loads,
		// not when loadVideo is called.
		fullScreen = savedInstanceState.getBoolean("EXTRA_IS_FULL_SCREEN", fullScreen)

		savedPositionMillis = savedInstanceState.getInt("EXTRA_SAVED_POSITION_MILLIS")
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putBoolean("EXTRA_IS_FULL_SCREEN", fullScreen)
		// Stores 0 when the player never initialized, which later skips the seek.
		outState.putInt("EXTRA_SAVED_POSITION_MILLIS", player?.currentTimeMillis ?: 0)

		super.onSaveInstanceState(outState)
	}

	override fun onBackPressed() {
		// In fullscreen, the first back press only gives orientation control back to the user,
		// exits the player's fullscreen and clears the flag; a second press then leaves the
		// activity.
		if (fullScreen) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

			player?.setFullscreen(false)

			fullScreen = false
		} else {
			super.onBackPressed()
		}
	}

	override fun finish() {
		// Pauses a playing video before releasing the player; this does nothing when player is
		// null.
		player?.apply {
			if (isPlaying) {
				pause()
			}

			release()
		}

		super.finish()
	}
	//endregion

	//region Load Video
	protected fun loadVideo(url: String) {
		// A URL whose query contains v=abc yields the id abc. A URL without a v parameter returns
		// without starting the player.
		val videoId = Uri.parse(url).getQueryParameter("v") ?: return

		binding.youTubePlayer.play(
			videoId,
			object : YouTubePlayerView.OnInitializedListener {
				override fun onInitializationSuccess(
					provider: YouTubePlayer.Provider,
					player: YouTubePlayer,
					wasRestored: Boolean
				) {
					// The listeners are bound and the player field assigned whether or not the player
					// was restored.
					bindPlaybackListener(player)

					bindFullscreenListener(player)

					bindOrientationCallback(player)

					this@YouTubePlayerActivity.player = player
				}

				// Failure is ignored, so player stays null: onSaveInstanceState stores 0, and back
				// and finish skip the player calls.
				override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
				}
			}
		)
	}
	//endregion

	//region Bind
	private fun bindPlaybackListener(
		player: YouTubePlayer
	) {
		player.setPlayerStateChangeListener(
			object : YouTubePlayer.PlayerStateChangeListener {
				override fun onLoading() {
					playbackListener?.onLoading()
				}

				override fun onLoaded(videoId: String) {
					// Seeks before forwarding onLoaded. For example, a restored 42000 resumes at
					// 42 seconds.
					if (savedPositionMillis > 0) {
						player.seekToMillis(savedPositionMillis)
					}

					playbackListener?.onLoaded(videoId)
				}

				override fun onAdStarted() {
					playbackListener?.onAdStarted()
				}

				override fun onVideoStarted() {
					playbackListener?.onVideoStarted()
				}

				override fun onVideoEnded() {
					playbackListener?.onVideoEnded()
				}

				override fun onError(reason: YouTubePlayer.ErrorReason) {
					playbackListener?.onError(reason)
				}
			}
		)
	}

	private fun bindFullscreenListener(
		player: YouTubePlayer
	) {
		player.setPlaybackEventListener(
			object : YouTubePlayer.PlaybackEventListener {
				override fun onPlaying() {
					fullscreenListener?.onPlaying()
				}

				override fun onPaused() {
					fullscreenListener?.onPaused()
				}

				override fun onStopped() {
					fullscreenListener?.onStopped()
				}

				override fun onBuffering(isBuffering: Boolean) {
					fullscreenListener?.onBuffering(isBuffering)
				}

				override fun onSeekTo(newPositionMillis: Int) {
					fullscreenListener?.onSeekTo(newPositionMillis)
				}
			}
		)
	}

	private fun bindOrientationCallback(
		player: YouTubePlayer
	) {
		// Every fullscreen change reported by the player goes through applyFullScreen.
		player.setOnFullscreenListener {
			applyFullScreen(it)
		}
	}

	private fun applyFullScreen(
		isFullScreen: Boolean
	) {
		// Entering fullscreen locks the current orientation and leaving it returns control to the
		// user. The flag is then updated and orientationListener is notified if one is set.
		requestedOrientation = if (isFullScreen) {
			ActivityInfo.SCREEN_ORIENTATION_LOCKED
		} else {
			ActivityInfo.SCREEN_ORIENTATION_USER
		}

		fullScreen = isFullScreen

		orientationListener?.onFullscreen(
			isFullScreen
		)
	}
	//endregion

	companion object : ActivityTemplate<YouTubePlayerActivity<*, *>>()
}
