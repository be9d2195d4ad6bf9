/*
 * Resolves an episode to its playable track, then picks one of four actions based on where that
 * track sits in the queue and whether the player has a current episode. The result is the first
 * value the chosen flow emits.
 */
package app.autoreload

import app.home.bundle.SwitchingFlow
import app.home.model2.Episode
import app.player3.EpisodeWithProperTrack
import app.player3.TrackParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Resolves the playable track for [episode] and, depending on its position in the
 * queue and on whether something is playing, selects it or moves it in the queue.
 */
internal suspend fun EpisodeRepositoryProvider.lookupEpisode(episode: Episode): Any? {
    val trackParams = TrackParams(
        episode = episode,
        playableMedia = false,
        needsDownload = true,
    )

    val resolved = localStore.loadItems(trackParams).first<EpisodeWithProperTrack>()
    val lookupTarget = resolved.playableMedia
    val queue = repository.observeQueue().first()
    // headIndex is -1 when the track is not queued and 0 when it heads the queue.
    val headIndex = queue.indexOfFirst { it.id == lookupTarget.id }
    val store = remote
    val target = cache.target

    // If the track is not queued, it becomes the selection when nothing is playing; otherwise it
    // is appended to the queue.
    val action: Flow<*> = if (headIndex < 0) {
        if (target.currentEpisode == null) {
            val selections = store.changeSelection(lookupTarget)
            selections
                .map { lookupTarget }
        } else {
            repository.addEpisodeToLast(lookupTarget)
        }
    } else if (headIndex == 0) {
        repository.localDataSource.findById(lookupTarget.id)
            .map { lookupTarget }
    } else if (target.currentEpisode == null) {
        // The track is queued but not at the head, and nothing is playing: the track itself is
        // returned through flowOf.
        store.changeSelection(lookupTarget)
        flowOf(lookupTarget)
    } else {
        SwitchingFlow(repository.addEpisodeToBeginning(lookupTarget), lookupTarget, 25)
    }

    return action.first()
}
