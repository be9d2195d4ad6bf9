/*
 * Resolves an episode's track, then routes the resulting media to content actions when the player
 * has no current episode, or to a queue refresh otherwise.
 */
package app.autoreload

import app.home.model2.Episode
import app.player3.MappedFlow
import app.player3.TrackParams
import kotlinx.coroutines.flow.first
import app.player2.PlayerStore as PlayerState

suspend fun episodeLoadContinuation(episode: Episode, provider: EpisodeRepositoryProvider): Episode? {
    val params = TrackParams(
        episode = episode,
        playableMedia = false,
        needsDownload = true
    )
    // Waits only for the first track result; later emissions are dropped.
    val result = provider.audioLinkRepository.getTrackFlow(params).first()

    // Without a current episode the selection goes through the content actions
    if ((provider.mediaAdapter.target as PlayerState).currentEpisode == null) {
        return MappedFlow(provider.contentActions.changeSelection(result.playableMedia as Episode), episode, 1).first() as Episode?
    } else {
        val episodeMedia = result.playableMedia as Episode
        // Returns the first refreshed episode from the repository.
        return provider.repository.refreshEpisode(episodeMedia).first()
    }
}
