package app.auto.browse

import android.content.Context
import androidx.media3.common.MediaItem
import app.playback.PodcastInteractor

/*
 * The browse tree's category sources, as MediaItemTree.getChildren / buildTimeline call them:
 * each one runs the category loader of this package that fills the category's node.
 */

internal class NewEpisodesRepository {
    suspend fun getNewEpisodes(tracker: PodcastInteractor): List<MediaItem>? = NewEpisodesCategoryLoader(tracker).load()
}

internal class DownloadRepository {
    suspend fun getDownloads(tracker: PodcastInteractor): List<MediaItem>? = DownloadsCategoryLoader(tracker).load()
}

internal class FavouriteRepository {
    suspend fun getFavourites(tracker: PodcastInteractor): List<MediaItem>? = FavouritesCategoryLoader(tracker).load()
}

internal class PlaylistRepository {
    suspend fun getPlaylist(tracker: PodcastInteractor): List<MediaItem>? = PlaylistsCategoryLoader(tracker).load()
}

internal class PodcastRepository {
    @Suppress("UNCHECKED_CAST")
    suspend fun getPodcast(tracker: PodcastInteractor): List<MediaItem>? = collectPodcasts(tracker) as List<MediaItem>?
}

internal class QueueRepository {
    @Suppress("UNCHECKED_CAST")
    suspend fun getQueue(tracker: PodcastInteractor, context: Context): List<MediaItem>? =
        loadQueue(tracker, context) as List<MediaItem>?
}

internal class TimelineItemRepository {
    /** [keepDataInPlayLater] is not used by the timeline loader: it always lists the just-out episodes. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun getTimelineItem(keepDataInPlayLater: Boolean?, tracker: PodcastInteractor, context: Context): List<MediaItem>? =
        loadTimeline(tracker, context) as List<MediaItem>?
}

/**
 * Fills the root's other category folders after the queue and the podcasts: the new episodes
 * and the playlists (the other folders load when the car opens them).
 */
suspend fun loadAdditionalItems(interactor: PodcastInteractor) {
    NewEpisodesCategoryLoader(interactor).load()
    PlaylistsCategoryLoader(interactor).load()
}

/** Reloads the favourites folder. */
suspend fun loadFavourites(interactor: PodcastInteractor): List<MediaItem>? = FavouritesCategoryLoader(interactor).load()
