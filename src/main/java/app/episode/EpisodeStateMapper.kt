/*
 * Maps an episode id to its EpisodeActionsState by looking it up in each given map; the liked,
 * downloaded, bookmarked and known-episode flags need a non-null entry for the id.
 */
package app.episode

import app.download2.DownloadState
import app.download2.NotDownloaded
import app.home.bundle.PriraRaRequestsUpdate
import app.home.bundle.MusicSetting
import app.home.envelope.DownloadedMedia
import app.home.model2.Episode
import app.home.reference.PriraRaRequest
import java.util.LinkedHashMap

class EpisodeStateMapper(
    val downloadStates: Map<String, DownloadedMedia?>,
    val episodesById: Map<String, Episode>,
    val likedIds: Map<String, *>,
    val progressById: Map<String, Episode>,
    val playbackStates: Map<String, PriraRaRequest>,
    val featureFlags: PriraRaRequestsUpdate,
    val downloadedIds: Map<String, *>,
    val bookmarkedIds: Map<String, *>
) : (String) -> app.episode.EpisodeActionsState {
    override fun `invoke`(id: String): app.episode.EpisodeActionsState {
        // Missing entry or null status means NotDownloaded.
        val downloadState: DownloadState = downloadStates[id]?.status ?: NotDownloaded.INSTANCE
        val isLiked = likedIds[id] != null
        val hasEpisode = episodesById[id] != null
        // False without evaluating the right side when the id has no episode; otherwise compares
        // id with that of the Episode od.l_2.L0 returns from the map's values.
        val isFirstInQueue = hasEpisode && (od.l_2.L0(episodesById.values) as Episode).id == id
        val isDone = progressById[id]?.isDone ?: false
        // No progress entry: not done, time 0.
        val playingTime = progressById[id]?.playingTime ?: 0
        val playback = playbackStates[id]
        // A per-id playback flag wins; without one the global setting decides, e.g. no entry and
        // globalSetting Enabled gives true.
        val musicEnabled = playback?.shouldPlayWithoutMusic
            ?: (featureFlags.globalSetting == MusicSetting.Enabled)
        val isDownloaded = downloadedIds[id] != null
        val isBookmarked = bookmarkedIds[id] != null
        return app.episode.EpisodeActionsState(
            id,
            isLiked,
            hasEpisode,
            isFirstInQueue,
            isDone,
            playingTime,
            musicEnabled,
            isDownloaded,
            isBookmarked,
            downloadState
        )
    }
}
