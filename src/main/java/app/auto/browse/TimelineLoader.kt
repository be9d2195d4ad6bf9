/*
 * Adds each just-out episode as a playable node under the "[TIMELINE_ID]" folder, with its
 * favourite flag, a group-title hint from a string resource and the episode as tag, and indexes it
 * for search by lowercased name.
 */
package app.auto.browse

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.b_2
import androidx.fragment.app.D0
import app.playback.PodcastInteractor

suspend fun loadTimeline(
    interactor: PodcastInteractor,
    context: Context
): List<*>? {
    val episodeList = interactor.loadJustOutEpisodes()

    // Unlike loadQueue, this does not clear the timeline folder's children first.
    for (mEpisode in episodeList) {
        val mediaId = D0.l("[item]", mEpisode.id)

        // loadQueue uses the same D0.l("[item]", id) key, so an episode in both folders has one
        // node, set by whichever load ran last.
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
                        "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT" to context.getString(2131952122)
                    ),
                    tag = mEpisode
                )
            )

        MediaItemTree.nodes[mediaId]?.let { MediaItemTree.searchNodes[mEpisode.name.lowercase()] = it }
        MediaItemTree.nodes["[TIMELINE_ID]"]?.addChild(mediaId)
    }
    // Null when the timeline folder node does not exist.
    return MediaItemTree.nodes["[TIMELINE_ID]"]?.toImmutableList()
}
