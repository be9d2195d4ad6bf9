package app.autoreload

import app.home.model2.Episode
import app.player3.EpisodeWithProperTrack
import app.player3.TrackParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Resolves the playable track for [episode]. When nothing is playing the selection is
 * changed and the original episode is returned; otherwise the resolved episode is put
 * at the beginning of the queue.
 */
internal suspend fun EpisodeRepositoryProvider.resumeEpisode(episode: Episode): Episode {
    val trackParams = TrackParams(
        episode = episode,
        playableMedia = false,
        needsDownload = true,
    )

    // first() waits for the first resolved track and stops collecting; it throws if the flow
    // completes without emitting.
    val resolved = localStore.loadItems(trackParams).first<EpisodeWithProperTrack>()
    val target = cache.target

    // With nothing playing, the selection changes and the original episode comes back once the
    // selection flow emits; otherwise the resolved track is prepended.
    return if (target.currentEpisode == null) {
        val selections = remote.changeSelection(resolved.playableMedia)
        selections
            .map { episode }
            .first()
    } else {
        val head = resolved.playableMedia
        val queueFlow = repository.addEpisodeToBeginning(head)
        queueFlow.first()
    }
}
