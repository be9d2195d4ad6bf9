/*
 * Suspends while the episode is passed through a_2.e0 and the result added as a purchase.
 */
package following

import app.home.model2.Episode
import bookmark.PurchaseSyncRepo

internal suspend fun loadFollowingRequests(repository: PurchaseSyncRepo, input: Episode) {
    repository.addPurchase(androidx.appcompat.app.a_2.e0(input))
}
