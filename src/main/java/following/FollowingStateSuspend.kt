/*
 * Suspends while the repository adds the given podcast as a subscription.
 */
package following

import app.home.model2.Podcast
import bookmark.PurchaseSyncRepo

internal suspend fun followingState(repository: PurchaseSyncRepo, input: Podcast) {
    repository.addSubscription(input)
}
