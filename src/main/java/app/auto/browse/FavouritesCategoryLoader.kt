/*
 * Fills the favourites folder from fetchPodcastEpisodes. Each episode is registered as a playable
 * item in nodes and searchNodes, then listed under "[FAVOURITE_ID]".
 */
package app.auto.browse

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import app.playback.PodcastInteractor
import com.google.common.collect.ImmutableList

internal class FavouritesCategoryLoader(private val repository: PodcastInteractor) {
    suspend fun load(): ImmutableList<MediaItem>? {
        for (episode in repository.fetchPodcastEpisodes()) {
            val mediaId = "[item]${episode.id}"
            // FAVOURITE_KEY is fixed to true here rather than asked of the repository as the other
            // loaders do.
            val episodeItem = MediaItemTree.createMediaItem(
                title = episode.name,
                mediaId = mediaId,
                isPlayable = true,
                isBrowsable = false,
                folderType = 3,
                iconUri = episode.iconUrl.toUri(),
                imageUri = episode.imageUrl.toUri(),
                extras = bundleOf(
                    Pair("FAVOURITE_KEY", true)
                ),
                tag = episode
            )
            MediaItemTree.nodes[mediaId] = BrowsableItem(episodeItem)
            MediaItemTree.nodes[mediaId]?.let { browsableItem ->
                MediaItemTree.searchNodes[episode.name.lowercase()] = browsableItem
            }
            MediaItemTree.nodes["[FAVOURITE_ID]"]?.addChild(mediaId)
        }

        // This loader never removes children, so children added by earlier calls stay in the
        // returned list.
        return MediaItemTree.nodes["[FAVOURITE_ID]"]?.toImmutableList()
    }
}
