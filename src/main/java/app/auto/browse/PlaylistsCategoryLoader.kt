/*
 * Builds a two-level playlists tree. Each followed playlist becomes a browsable folder listed
 * under "[PLAYLIST_ID]", and each of its items becomes a playable episode listed under that
 * folder. A private mutex runs one load at a time, and the root's children are returned.
 */
package app.auto.browse

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import app.playback.PodcastInteractor
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One load of the playlists folder at a time: the tree's first load and the car's playlists request can run at once, each on IO. */
private val playlistsLoads = Mutex()

class PlaylistsCategoryLoader(private val repository: PodcastInteractor) {
    suspend fun load(): ImmutableList<MediaItem>? = playlistsLoads.withLock { loadOnce() }

    private suspend fun loadOnce(): ImmutableList<MediaItem>? {
        for (playlist in repository.fetchFollowedPlaylists()) {
            // A folder id is the root id followed by the playlist id, for example playlist 7 gives
            // "[PLAYLIST_ID]7".
            val playlistId = "[PLAYLIST_ID]${playlist.id}"
            val folder = MediaItemTree.createMediaItem(
                title = playlist.title,
                mediaId = playlistId,
                isPlayable = false,
                isBrowsable = true,
                folderType = 13,
                iconUri = null,
                imageUri = playlist.imageUrl.toUri(),
                extras = bundleOf(Pair("playlist_publish_date", playlist.publishDate)),
                tag = null,
            )

            // Registering the folder again creates a fresh node with no children, so the episodes
            // listed by an earlier load are dropped and then added back below.
            MediaItemTree.nodes[playlistId] = BrowsableItem(folder)
            MediaItemTree.nodes["[PLAYLIST_ID]"]?.addChild(playlistId)

            // The bound reference is taken once per playlist and called for each item.
            val isEpisodeFavourite = repository::isEpisodeFavourite
            for (playlistItem in playlist.items) {
                val episode = playlistItem.details
                // Episode ids use the same "[item]" prefix as the other loaders, so an episode
                // that also appears in another folder shares one node. The last registration wins,
                // including its tag, which here is the playlist item.
                val mediaId = "[item]${episode.id}"
                val title = episode.title
                val episodeItem = MediaItemTree.createMediaItem(
                    title = title,
                    mediaId = mediaId,
                    isPlayable = true,
                    isBrowsable = false,
                    folderType = 3,
                    iconUri = episode.iconUrl.toUri(),
                    imageUri = episode.imageUrl.toUri(),
                    extras = bundleOf(
                        Pair("FAVOURITE_KEY", isEpisodeFavourite(episode.id))
                    ),
                    tag = playlistItem
                )

                MediaItemTree.nodes[mediaId] = BrowsableItem(episodeItem)
                MediaItemTree.nodes[mediaId]?.let { browsableItem ->
                    MediaItemTree.searchNodes[title.lowercase()] = browsableItem
                }
                // The episode is listed under its own playlist folder, not the root, so the root
                // only ever holds playlist folders.
                MediaItemTree.nodes[playlistId]?.addChild(mediaId)
            }
        }

        return MediaItemTree.nodes["[PLAYLIST_ID]"]?.toImmutableList()
    }
}
