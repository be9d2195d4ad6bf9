package listing

import app.bridge.LoadUseCase
import listingdata.ListingRequest

/**
 * A listing screen's view model as its merged flow lambda reads it: the load use case, the current
 * state, and the reactions to a loaded value and to a failure.
 */
interface ListingViewModel {
    val loadListing: LoadUseCase<ListingRequest>

    fun currentState(): Any?

    fun onListingLoaded(value: Any?)

    fun handleError(throwable: Throwable)
}
