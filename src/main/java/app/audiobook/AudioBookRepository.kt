/*
 * Holds the remote and optional local data sources, together with the follow, search and
 * pagination state that the audiobook extension functions read and replace.
 */
package app.audiobook

import app.home.model2.AudioBook
import app.network.FollowState
import app.subscription.SubscriptionRepository
import coroutines.CoroutineDispatchers
import local.LocalDataSource
import pagination.PaginationMetadata

class AudioBookRepository(
    val remoteDataSource: AudiobookApi,
    val localDataSource: LocalDataSource?,
    subscriptionPlanRepo: SubscriptionRepository,
    val dispatcher: CoroutineDispatchers,
    var currentAuthorId: String? = null,
) {

    val followState: FollowState<AudioBook> = FollowState()
    var currentSearch: String? = null
    /**
     * loadNextPage replaces this after each page, and its cursor and limit set the next request.
     */
    var pagination = PaginationMetadata()
}
