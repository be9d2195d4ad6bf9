package details

import app.bridge.LoadUseCase
import detailsdata.DetailsRequest

/**
 * A details screen's view model as its merged flow lambda reads it: the load use case, the current
 * state, and the reactions to a loaded value and to a failure.
 */
interface DetailsViewModel {
    val loadDetails: LoadUseCase<DetailsRequest>

    fun currentState(): Any?

    fun onDetailsLoaded(value: Any?)

    fun handleError(throwable: Throwable)
}
