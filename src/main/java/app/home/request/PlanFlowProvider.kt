/*
 * Builds a status flow that first emits a freshly fetched subscription status and then relays the
 * repository's status stream, with both collected on the given dispatcher.
 */
package app.home.request

import app.subscription.SubscriptionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class PlanFlowProvider(val repository: SubscriptionRepository, val dispatcher: CoroutineDispatcher) {

  operator fun invoke(): Flow<Any?> = repository.statusFlow
    .onStart { emit(repository.getSubscriptionStatus()) }
    .flowOn(dispatcher)
}
