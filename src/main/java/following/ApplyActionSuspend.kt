/*
 * Suspends while the repository removes the purchase keyed by the given follower id.
 */
package following

import bookmark.PurchaseSyncRepo

internal suspend fun applyAction(repository: PurchaseSyncRepo, followerId: String) {
    repository.removePurchase(followerId)
}
