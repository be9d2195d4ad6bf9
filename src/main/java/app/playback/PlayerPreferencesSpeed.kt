package app.playback

import app.player2.PlayerPreferences

/** The stored playback speed; normal speed (1.0) when none was stored. */
suspend fun PlayerPreferences.getPlaybackSpeed(): Float = observePlaybackSpeed() ?: 1.0f
