/*
 * Suspends to fetch the current subscription from the provider's repository.
 */
package app.home.request

internal suspend fun loadPlanCoroutine(provider: PlanFlowProvider) = provider.repository.getSubscription()
