package app.sync3

import app.playback2.SleepMoodOption

/**
 * The sleep-mood timer's state as the player observes it: the option chosen in the sleep-timer
 * sheet and, while a countdown runs, the time left in milliseconds (null for end-of-episode or off).
 */
data class SleepMoodTimerState(
    val option: SleepMoodOption,
    val remainingMs: Long?,
)
