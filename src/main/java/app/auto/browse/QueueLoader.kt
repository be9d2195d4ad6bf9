/*
 * Rebuilds the queue folder. The folder is emptied, then the current episode, if any, and each
 * loaded episode are added as playable nodes with a favourite flag, a group-title hint and the
 * episode as tag, each indexed in searchNodes by lowercased name.
 */
package app.auto.browse

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.b_2
import androidx.fragment.app.D0
import app.playback.PodcastInteractor
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One load of the queue folder at a time: the tree's first load and the car's Queue request can run at once, each on IO. */
private val queueLoads = Mutex()

/**
 * withLock releases the mutex even if loadQueueOnce throws, so one failed load does not block
 * later calls.
 */
suspend fun loadQueue(interactor: PodcastInteractor, context: Context): List<*>? = queueLoads.withLock { loadQueueOnce(interactor, context) }

private suspend fun loadQueueOnce(
    interactor: PodcastInteractor,
    context: Context
): List<*>? {
    // Only the child list is cleared; episode nodes and search entries from earlier loads stay in
    // nodes and searchNodes.
    MediaItemTree.nodes["[QUEUE_ID]"]?.children?.clear()

    // The current episode gets a different group-title string from the loaded episodes, so a
    // client grouping by this hint can show it under its own heading.
    interactor.currentEpisode?.let { mEpisode ->
        val mediaId = D0.l("[item]", mEpisode.id)

        MediaItemTree.nodes[mediaId] =
            BrowsableItem(
                MediaItemTree.createMediaItem(
                    title = mEpisode.name,
                    mediaId = mediaId,
                    isBrowsable = false,
                    isPlayable = true,
                    folderType = 3,
                    iconUri = Uri.parse(mEpisode.image),
                    loadedUri = Uri.parse(mEpisode.file),
                    extras = b_2.P(
                        "FAVOURITE_KEY" to interactor.hasEpisode(mEpisode.id),
                        "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT" to context.getString(2131952111)
                    ),
                    tag = mEpisode
                )
            )

        // Names equal after lowercasing share one search key, so "News" and "news" keep only the
        // later node.
        MediaItemTree.nodes[mediaId]?.let { MediaItemTree.searchNodes[mEpisode.name.lowercase()] = it }
        MediaItemTree.nodes["[QUEUE_ID]"]?.addChild(mediaId)
    }

    // If the current episode is also in this list, its node is replaced below with the
    // loaded-episode hint.
    val episodeList = interactor.loadLoadedEpisodes()

    for (mEpisode in episodeList) {
        val mediaId = D0.l("[item]", mEpisode.id)

        MediaItemTree.nodes[mediaId] =
            BrowsableItem(
                MediaItemTree.createMediaItem(
                    title = mEpisode.name,
                    mediaId = mediaId,
                    isBrowsable = false,
                    isPlayable = true,
                    folderType = 3,
                    iconUri = Uri.parse(mEpisode.image),
                    loadedUri = Uri.parse(mEpisode.file),
                    extras = b_2.P(
                        "FAVOURITE_KEY" to interactor.hasEpisode(mEpisode.id),
                        "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT" to context.getString(2131952118)
                    ),
                    tag = mEpisode
                )
            )

        MediaItemTree.nodes[mediaId]?.let { MediaItemTree.searchNodes[mEpisode.name.lowercase()] = it }
        MediaItemTree.nodes["[QUEUE_ID]"]?.addChild(mediaId)
    }
    return MediaItemTree.nodes["[QUEUE_ID]"]?.toImmutableList()
}
