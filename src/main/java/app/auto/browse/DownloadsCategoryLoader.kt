/*
 * Fills the downloads folder from the repository's recent episodes. Each episode becomes a
 * playable item under "[item]" plus its id, is registered in nodes and in searchNodes by
 * lowercased name, and is then listed under "[DOWNLOADS_ID]".
 */
package app.auto.browse

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import app.playback.PodcastInteractor
import com.google.common.collect.ImmutableList

internal class DownloadsCategoryLoader(private val repository: PodcastInteractor) {
    suspend fun load(): ImmutableList<MediaItem>? {
        for (episode in repository.fetchRecentEpisodes()) {
            val mediaId = "[item]${episode.id}"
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
            // Registering an existing id replaces that node, and searchNodes points at the new
            // one.
            MediaItemTree.nodes[mediaId] = BrowsableItem(episodeItem)
            MediaItemTree.nodes[mediaId]?.let { browsableItem ->
                MediaItemTree.searchNodes[episode.name.lowercase()] = browsableItem
            }
            // If "[DOWNLOADS_ID]" is not registered, the episode nodes are still created, but
            // nothing is listed and load returns null.
            MediaItemTree.nodes["[DOWNLOADS_ID]"]?.addChild(mediaId)
        }

        return MediaItemTree.nodes["[DOWNLOADS_ID]"]?.toImmutableList()
    }
}
