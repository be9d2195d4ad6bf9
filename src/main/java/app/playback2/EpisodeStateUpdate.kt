package app.playback2

import app.home.model2.Episode

/**
 * A full-player update that puts [episode] back as the playable media (the first step of
 * ErrorLoggingSuspendLambda kind 5, after a failed change to the episode). [kind] 3 is the one
 * callers build.
 */
class EpisodeStateUpdate(private val episode: Episode, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as FullPlayerUIState).copy(playableMedia = episode)
}
