/*
 * Holds the player control bar's state: formatted time labels, seek progress, speed, icons,
 * buffering and loading flags, sleep timer choices and premium access flags.
 */
package player.ui

import app.playback2.SleepMoodOption
import app.podcast.ui2.BookmarkToggle
import app.ui.compose3.ScreenComposables

/**
 * sleepMoodIcon is the only field with a default, a fixed drawable resource id; all others must be
 * supplied.
 */
data class PlayerControlBarUIModel(
    val elapsedTime: String,
    val totalTime: String,// real time for show
    val seekProgress: Float, // UI display progress
    val speedValue: PlaybackSpeed,
    val playingIcon: ScreenComposables,
    val miniPlayingIcon: BookmarkToggle,
    val showBuffering: Boolean,
    val selectedTimerOption: SleepMoodOption?,
    val isSpeedChanged: Boolean,
    val showTintColor: Boolean,
    val timerOptions: List<SleepMoodOption>,
    // drawable resource id
    val sleepMoodIcon: Int = 2131231428,
    val showControllerLoading: Boolean,
    val reachedPremiumPart: Boolean,
    val isPartiallyOrFullyAccessibleForUser: Boolean,
    val sliderWidthFraction: Float,
    val remainingTime: String, // UI display
    val isSlidingEnabled: Boolean
)
