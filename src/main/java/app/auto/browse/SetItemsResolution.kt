package app.auto.browse

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * How items set from the car become the player's playlist (MediaItemLoader): one item is played
 * with its siblings in the browse tree, several are taken as they are.
 */

/**
 * One item set from the car: it with its siblings in the browse tree, starting at it (resolvePlaylist);
 * null when the tree does not know the first item or it resolves to nothing.
 */
suspend fun MediaLibrarySessionCallbackImpl.playEpisode(
    mediaItems: List<*>,
    startIndex: Int,
    startPositionMs: Long,
): MediaSession.MediaItemsWithStartPosition? =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        resolveItemAndSiblings(mediaItems.firstOrNull() as? MediaItem, startIndex, startPositionMs, continuation)
    } as MediaSession.MediaItemsWithStartPosition?

/**
 * Items set from the car as they are, each replaced by the browse tree's full item (with its
 * episode and audio URI) when the tree knows it; unknown ones are kept as given.
 */
fun MediaLibrarySessionCallbackImpl.loadMediaItems(
    mediaItems: List<*>,
    startIndex: Int,
    startPositionMs: Long,
): MediaSession.MediaItemsWithStartPosition =
    MediaSession.MediaItemsWithStartPosition(
        mediaItems.filterIsInstance<MediaItem>().map { MediaItemTree.getItem(it.mediaId) ?: it },
        startIndex,
        startPositionMs,
    )
