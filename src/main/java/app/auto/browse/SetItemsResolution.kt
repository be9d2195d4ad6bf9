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
 * Items set from the car as the first commit's MediaItemListLoader takes them (expandMediaItems): each
 * known id becomes the browse tree's full item, a search query (the car's voice search) its matches.
 */
fun MediaLibrarySessionCallbackImpl.loadMediaItems(
    mediaItems: List<*>,
    startIndex: Int,
    startPositionMs: Long,
): MediaSession.MediaItemsWithStartPosition =
    MediaItemListLoader(this, mediaItems, startIndex, startPositionMs, null).invokeSuspend(Unit) as MediaSession.MediaItemsWithStartPosition
