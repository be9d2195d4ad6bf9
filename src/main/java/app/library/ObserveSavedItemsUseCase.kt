package app.library

import app.home.model2.PodcastEpisode
import app.label.EpisodeItem
import app.label.SavedItem
import bookmark.BookmarksRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's saved (bookmarked) items, as the comment screen lists them: the bookmarked episodes. */
class ObserveSavedItemsUseCase(
    private val bookmarks: BookmarksRepository,
) {
    operator fun invoke(): Flow<List<SavedItem>> = flow {
        emit(bookmarks.loadPurchases().mapNotNull { episode -> (episode as? PodcastEpisode)?.let { EpisodeItem(it) } })
    }
}
