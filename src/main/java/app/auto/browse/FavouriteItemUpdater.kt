/*
 * Updates one episode's favourite state in the browse tree. It reloads episodes, empties and
 * refills the favourites folder, then replaces the episode's node with one that keeps the old
 * title, artwork and playable URI but carries the current favourite flag in its extras and tag.
 */
package app.auto.browse

import android.support.v4.media.session.b_2
import app.home.model2.Episode
import app.playback.PodcastInteractor
import kotlinx.coroutines.async

suspend fun updateFavouriteItem(
    interactor: PodcastInteractor,
    mediaId: String
) {
    interactor.loadEpisodes()

    MediaItemTree.nodes["[FAVOURITE_ID]"]?.children?.clear()

    // Skipped when MediaItemTree.ready is null; otherwise suspends until loadFavourites finishes,
    // so the folder is refilled before the item node is rebuilt.
    MediaItemTree.ready?.async { loadFavourites(interactor) }?.await()

    val isFavourite = interactor.hasEpisode(mediaId)
    val mediaItemNodeId = "[item]" + mediaId
    // For mediaId "42" the key is "[item]42"; with no such node, the new node gets an empty title,
    // no artwork or URI and a null tag.
    val oldNode = MediaItemTree.nodes[mediaItemNodeId]
    val oldMediaDescription = oldNode?.mediaItem?.mediaMetadata
    val oldEpisode = oldNode?.mediaItem?.localConfiguration?.tag as? Episode

    val title = oldMediaDescription?.title?.toString() ?: ""
    val iconUri = oldMediaDescription?.artworkUri
    val loadedUri = oldNode?.mediaItem?.localConfiguration?.uri

    MediaItemTree.nodes[mediaItemNodeId] =
        BrowsableItem(
            MediaItemTree.createMediaItem(
                title = title,
                mediaId = mediaItemNodeId,
                isBrowsable = false,
                isPlayable = true,
                folderType = 3,
                iconUri = iconUri,
                loadedUri = loadedUri,
                extras = b_2.P("FAVOURITE_KEY" to isFavourite),
                tag = oldEpisode?.copy(
                    isFavourite = isFavourite
                )
            )
        )

    if (MediaItemTree.nodes[mediaItemNodeId] != null) {
        MediaItemTree.searchNodes[title.lowercase()] = MediaItemTree.nodes[mediaItemNodeId]!!
    }
}
