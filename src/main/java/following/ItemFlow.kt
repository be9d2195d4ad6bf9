/*
 * Carries the repository and dispatcher that followingStateFetch reads subscriptions through. Both
 * constructors end up storing exactly these same two values.
 */
package following

import app.network.NetworkMonitor
import bookmark.PurchaseSyncRepo
import com.bumptech.glide.d_2
import dispatch.DispatcherProvider

class ItemFlow(
    val repository: PurchaseSyncRepo,
    val dispatcher: DispatcherProvider
) : d_2() {

    // deviceCapabilities is accepted but not kept
    constructor(
        repository: PurchaseSyncRepo,
        deviceCapabilities: NetworkMonitor,
        dispatcher: DispatcherProvider
    ) : this(repository, dispatcher)
}
