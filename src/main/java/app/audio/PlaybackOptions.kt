package app.audio

/** The audio options an episode was played with, as reported with the playback analytics event. */
data class PlaybackOptions(val trimSilence: Boolean)
