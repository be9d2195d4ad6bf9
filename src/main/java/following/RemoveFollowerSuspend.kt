/*
 * Suspends while the repository removes the subscription keyed by the given follower id.
 * FollowingUseCase.observe calls it.
 */
package following

import bookmark.PurchaseSyncRepo

internal suspend fun removeFollower(repository: PurchaseSyncRepo, followerId: String) {
    repository.removeSubscription(followerId)
}
