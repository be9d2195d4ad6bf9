package app.auto.browse

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import app.playback.PodcastInteractor
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/** One load of a show's folder at a time: the tree's first load (refreshPodcast) and the car's request for the show can run at once, each on IO. */
internal val showLoads = Mutex()

/**
 * query is used as a podcast id, and results go under the node rootId.
 */
internal class SearchLoader(
    private val repository: PodcastInteractor,
    private val rootId: String,
    private val delayMillis: Long,
    private val query: String,
) {
    suspend fun load(): ImmutableList<MediaItem>? {
        // Cancellable, so if the caller cancels during the wait nothing is fetched.
        delay(delayMillis)
        return showLoads.withLock { loadOnce() }
    }

    private suspend fun loadOnce(): ImmutableList<MediaItem>? {
        val useCase = repository.podcastDetailsUseCase
        val podcastRepository = useCase.repository
        val cachedPodcastId = podcastRepository.cachedPodcast?.podcast?.id
        // Reuse the cached podcast when it is the one asked for, otherwise load it
        val podcastFlow = if (cachedPodcastId == query) {
            flow { emit(podcastRepository.cachedPodcast) }
        } else {
            val api = podcastRepository.api
            flow { emit(api.getPodcastDetails(query)) }.map { it.toPodcastWithEpisodes() }
        }
        // flowOn moves only the fetch and conversion. applyFavourites and the currentPodcast write
        // run in the caller's context. Errors are swallowed, giving null and no new episodes.
        val podcast = podcastFlow
            .flowOn(useCase.dispatcher)
            .map { repository.applyFavourites(it) }
            .onEach { repository.currentPodcast = it }
            .catch { }
            .firstOrNull()

        podcast?.episodes.orEmpty().forEach { episode ->
            val mediaId = "[item]${episode.details.id}"
            val episodeItem = MediaItemTree.createMediaItem(
                title = episode.details.title,
                mediaId = mediaId,
                isPlayable = true,
                isBrowsable = false,
                folderType = 3,
                iconUri = episode.details.iconUrl.toUri(),
                imageUri = episode.details.imageUrl.toUri(),
                extras = bundleOf(
                    Pair("FAVOURITE_KEY", repository.isEpisodeFavourite(episode.details.id))
                ),
                tag = episode
            )
            MediaItemTree.nodes[mediaId] = BrowsableItem(episodeItem)
            MediaItemTree.nodes[mediaId]?.let { browsableItem ->
                MediaItemTree.searchNodes[episode.details.title.lowercase()] = browsableItem
            }
            // An episode already listed under the root is not added again. If the root node is missing,
            // episodes are still registered but null is returned.
            MediaItemTree.nodes[rootId]?.let { root ->
                if (root.toImmutableList().none { it.mediaId == mediaId }) root.addChild(mediaId)
            }
        }

        return MediaItemTree.nodes[rootId]?.toImmutableList()
    }
}
