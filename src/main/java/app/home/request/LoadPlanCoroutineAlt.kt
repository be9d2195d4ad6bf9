/*
 * Suspends to fetch the subscription plans from the provider's repository.
 */
package app.home.request

internal suspend fun loadPlanCoroutineAlt(provider: PlanFlowProvider) = provider.repository.getSubscriptionPlans()
