package app.auto.browse

import androidx.media3.common.MediaItem
import app.playback.PodcastInteractor

/**
 * Loads the episodes of podcast [podcastId] into the browse node [parentId] after [delayMillis]
 * (MediaItemTree.refreshNode): the podcast search of the car browse tree, keyed by podcast id.
 */
suspend fun PodcastInteractor.loadEpisodes(podcastId: String, parentId: String, delayMillis: Long): List<MediaItem>? =
    SearchLoader(this, parentId, delayMillis, podcastId).load()

/**
 * Whether the timeline should keep the play-later data: the interactor holds no such preference,
 * and TimelineItemRepository.getTimelineItem does not read it (it always lists the just-out episodes).
 */
val PodcastInteractor.keepDataInPlayLater: Boolean? get() = null

/** The children of browse node [parentId] (loaded through the interactor when not cached). */
suspend fun MediaLibrarySessionCallbackImpl.loadChildren(parentId: String): List<MediaItem> =
    MediaItemTree.getChildren(parentId, mediaServiceInterActor, context)
