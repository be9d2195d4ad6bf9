package following

import bookmark.PurchaseSyncRepo
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The following repository with the dispatcher its reads run on, as the listen-later view model
 * (app.downloads.EvraLioViewModel) and the search's following lookup hold it; Java callers read
 * both fields directly.
 */
class FollowingRepositoryHolder(
    @JvmField val repository: PurchaseSyncRepo,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /** The same repository and dispatcher as the use-case shape the fetch functions take. */
    fun asItemFlow(): ItemFlow = ItemFlow(repository, dispatcher)
}
