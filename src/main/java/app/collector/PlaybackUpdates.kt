package app.collector

import app.home.model2.Episode
import app.player3.PlayingEpisodeUpdate
import app.sync3.SyncedPlayingEpisode

/** The playing-episode copies of the playback collectors, in their static (receiver first) form. */
internal object PlaybackUpdates {
    /** [update] with [playableMedia] as its episode. */
    @JvmStatic
    fun withPlayableMedia(update: PlayingEpisodeUpdate, playableMedia: Episode): PlayingEpisodeUpdate =
        update.withPlayableMedia(playableMedia)

    /** [synced] with [update] as its playing-episode update; its tracking state is kept. */
    @JvmStatic
    fun withPlayingEpisodeUpdate(synced: SyncedPlayingEpisode, update: PlayingEpisodeUpdate): SyncedPlayingEpisode =
        synced.copy(playingEpisodeUpdate = update)
}
