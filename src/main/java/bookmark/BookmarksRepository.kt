package bookmark

import app.evralio.model.AddEpisodeToEvraLioRequestBody
import app.evralio.model.AddPodcastToEvraLioRequestBody
import app.evralio.model.DeleteEpisodeFromEvraLioRequestBody
import app.evralio.model.DeletePodcastFromEvraLioRequestBody
import app.follow.T
import app.home.model2.Episode
import app.home.model2.Podcast
import app.social.sync.toEpisode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The signed-in user's bookmarks (listen later), through [api] on [dispatcher]: the bookmarked
 * podcasts and episodes as the app's models, and adding/removing a podcast or an episode by id.
 */
class BookmarksRepository(
    val api: BookmarkApi,
    val dispatcher: CoroutineDispatcher,
) : PurchaseSyncRepo {

    /** The bookmarked episodes. */
    override suspend fun loadPurchases(): List<Episode> = withContext(dispatcher) {
        (api.getBookmarkedEpisodes() ?: emptyList()).map { it.toEpisode() }
    }

    /** The bookmarked podcasts (the listen-later podcasts, EvraLioOblaViaState.podcasts; the episodes are loadPurchases'). */
    override suspend fun loadSubscriptions(): List<Any> = withContext(dispatcher) {
        val podcasts = (api.getBookmarkedPodcasts() ?: emptyList()).map { androidx.appcompat.app.b_2.T(it) }
        podcasts
    }

    /** Bookmarks the episode (an Episode, or its id). */
    override suspend fun addPurchase(item: Any?) {
        withContext(dispatcher) { api.addEpisodeBookmark(AddEpisodeToEvraLioRequestBody(listOf(idOf(item)))) }
    }

    /** Removes the bookmark of the episode with this id. */
    override suspend fun removePurchase(followerId: String) {
        withContext(dispatcher) { api.deleteEpisodeBookmark(DeleteEpisodeFromEvraLioRequestBody(listOf(followerId))) }
    }

    /** Bookmarks the podcast (a Podcast, or its id). */
    override suspend fun addSubscription(podcast: Any?) {
        withContext(dispatcher) { api.addPodcastBookmark(AddPodcastToEvraLioRequestBody(listOf(idOf(podcast)))) }
    }

    /** Removes the bookmark of the podcast with this id. */
    override suspend fun removeSubscription(followerId: String) {
        withContext(dispatcher) { api.deletePodcastBookmark(DeletePodcastFromEvraLioRequestBody(listOf(followerId))) }
    }

    private fun idOf(item: Any?): String = when (item) {
        is Episode -> item.id
        is Podcast -> item.id
        is String -> item
        else -> throw IllegalArgumentException("Cannot bookmark ${item?.javaClass?.name}")
    }
}
