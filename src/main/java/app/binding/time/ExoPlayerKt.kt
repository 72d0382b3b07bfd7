/*
 * Adds two ExoPlayer helpers. One runs a callback whenever playback reaches the ended state. The
 * other prepares the player with a progressive media source parsed from a path string.
 */
@file:JvmName("ExoPlayerKt")

package app.binding.time

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

fun ExoPlayer.addOnPlaybackEndedListener(action: () -> Unit) {
    // No reference to this listener is kept, so it stays registered and the action runs on every
    // end.
    addListener(object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                action.invoke()
            }
        }
    })
}

fun ExoPlayer.setMediaUri(context: Context, path: String) {
    val uri = Uri.parse(path)

    // The user agent is built from the app's package name.
    val dataSourceFactory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(context, context.packageName)
    )

    prepare(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri))
}
