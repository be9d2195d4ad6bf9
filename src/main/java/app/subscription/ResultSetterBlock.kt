package app.subscription

import kotlinx.coroutines.CoroutineScope

/**
 * The launched block of UpdatePlanTypeOnProfileChanges (MultiStepCollector kind 4): refreshes the repository's
 * subscription status from the cached profile. [completion] is the lowered lambda's continuation slot (callers
 * pass null).
 */
fun ResultSetter(repository: SubscriptionRepository, completion: Any?): suspend CoroutineScope.() -> Unit = {
    repository.refreshSubscriptionStatus()
}
