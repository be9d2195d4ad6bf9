package bookmark

/**
 * The following/followers repository the following use cases call (package following): loads the
 * pending follow requests and the following state, follows (add) and removes followers.
 */
interface PurchaseSyncRepo {
    /** The pending follow requests. */
    suspend fun loadPurchases(): Any?

    /** The current following state. */
    suspend fun loadSubscriptions(): Any?

    /** Adds the given item (from an episode) to the synced list. */
    suspend fun addPurchase(item: Any?)

    /** Declines/removes the follow request of followerId. */
    suspend fun removePurchase(followerId: String)

    /** Follows the given podcast. */
    suspend fun addSubscription(podcast: Any?)

    /** Removes followerId from the followers. */
    suspend fun removeSubscription(followerId: String)
}
