package app.playback

import api.social.BookmarksRepository
import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's favourite episodes (users/my/faves, the bookmarks repository), as the car
 * browser's favourites folder and favourite flags read them (PodcastInteractor.fetchPodcastEpisodes).
 */
class FavouriteEpisodesRepository(private val bookmarks: BookmarksRepository) : PodcastEpisodesRepository {
    override fun observeEpisodes(): Flow<List<Episode>> = bookmarks.observeBookmarks()
}
