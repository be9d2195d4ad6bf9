package app.auth2

/**
 * The player preferences (an app.player2.PlayerPreferences) together with the dispatcher (a
 * CoroutineDispatcher) the playback use case runs their track pings on.
 */
open class PlaybackPreferencesHolder(
    val playerPreferences: Any?,
    val dispatcher: Any?,
)

/** The same holder under the name EpisodePlaybackUseCase gives it. */
typealias TrackSelector = PlaybackPreferencesHolder
