/*
 * Suspends while the use case's repository loads its subscriptions, then returns that result.
 */
package following

internal suspend fun followingStateFetch(useCase: ItemFlow) = useCase.repository.loadSubscriptions()
