/*
 * Suspends while the use case's repository loads purchases, then returns that result.
 */
package following

import app.actions.FlowProvider

internal suspend fun fetchFollowingRequests(useCase: FlowProvider) = useCase.repository.loadPurchases()
