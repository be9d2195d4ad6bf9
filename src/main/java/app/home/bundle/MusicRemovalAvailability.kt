package app.home.bundle

import app.actions.ContentActions
import app.home.request.AvailabilityState
import app.home.request.priraRaCheckCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether [availability] is open to the user now (the subscription's features), as a one-value flow. */
fun ContentActions.observeFeed(availability: AvailabilityState): Flow<Any?> = flow {
    emit(priraRaCheckCoroutine(this@observeFeed, availability))
}
