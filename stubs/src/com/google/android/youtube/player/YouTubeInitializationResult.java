/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by the
 * registry): why a player could not be initialized.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    INTERNAL_ERROR
}
