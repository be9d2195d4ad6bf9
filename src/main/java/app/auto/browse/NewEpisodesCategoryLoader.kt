/*
 * Fills the new episodes folder from fetchPaginatedEpisodes. Each episode is registered as a
 * playable item in nodes and searchNodes and listed under "[NEW_EPISODES_ID]". The whole pass
 * holds newEpisodesLoads, so two loads cannot interleave their writes to the folder.
 */
package app.auto.browse

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import app.playback.PodcastInteractor
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One load of the new episodes folder at a time: the tree's first load and the car's New episodes request can run at once, each on IO. */
internal val newEpisodesLoads = Mutex()

internal class NewEpisodesCategoryLoader(private val repository: PodcastInteractor) {
    // A second caller suspends until the first load finishes and then runs its own full pass. The
    // Mutex is not reentrant, so loadOnce must not call load.
    suspend fun load(): ImmutableList<MediaItem>? = newEpisodesLoads.withLock { loadOnce() }

    private suspend fun loadOnce(): ImmutableList<MediaItem>? {
        for (episode in repository.fetchPaginatedEpisodes()) {
            val mediaId = "[item]${episode.id}"
            // The favourite flag is read for each episode at load time, so a later change shows
            // only after another load.
            val episodeItem = MediaItemTree.createMediaItem(
                title = episode.name,
                mediaId = mediaId,
                isPlayable = true,
                isBrowsable = false,
                folderType = 3,
                iconUri = episode.iconUrl.toUri(),
                imageUri = episode.imageUrl.toUri(),
                extras = bundleOf(
                    Pair("FAVOURITE_KEY", repository.isEpisodeFavourite(episode.id))
                ),
                tag = episode
            )
            MediaItemTree.nodes[mediaId] = BrowsableItem(episodeItem)
            MediaItemTree.nodes[mediaId]?.let { browsableItem ->
                MediaItemTree.searchNodes[episode.name.lowercase()] = browsableItem
            }
            // An episode already listed is not added again, so repeated loads keep one entry for
            // each item.
            MediaItemTree.nodes["[NEW_EPISODES_ID]"]?.addChild(mediaId)
        }

        return MediaItemTree.nodes["[NEW_EPISODES_ID]"]?.toImmutableList()
    }
}
