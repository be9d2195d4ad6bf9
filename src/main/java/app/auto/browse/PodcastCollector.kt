/*
 * Adds a browsable node under the "[PODCAST_ID]" folder for each followed podcast and starts a
 * refresh for it. It returns the folder's immutable list, or null when the folder node is missing.
 */
package app.auto.browse

import android.net.Uri
import androidx.fragment.app.D0
import app.playback.PodcastInteractor
import kotlinx.coroutines.launch

suspend fun collectPodcasts(interactor: PodcastInteractor): List<*>? {
    interactor.loadFollowedPodcasts().forEachIndexed { index, podcast ->
        val podcastId = D0.l("[PODCAST_ID]", podcast.id)
        MediaItemTree.nodes[podcastId] =
            BrowsableItem(
                MediaItemTree.createMediaItem(
                    podcast.name,
                    podcastId,
                    isBrowsable = true,
                    isPlayable = false,
                    folderType = 16,
                    iconUri = Uri.parse(podcast.image)
                )
            )

        MediaItemTree.nodes["[PODCAST_ID]"]?.addChild(podcastId)

        // Not awaited: the index gives each refresh its own delay, and this returns before any
        // refresh finishes.
        MediaItemTree.ready?.launch {
            refreshPodcast(podcast, podcastId, interactor, index)
        }

    }

    return MediaItemTree.nodes["[PODCAST_ID]"]?.toImmutableList()
}
