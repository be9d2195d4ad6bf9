package following

/**
 * Same call as followingStateFetch, with no difference in behaviour.
 */
internal suspend fun followingStateFetchAlt(useCase: ItemFlow) = useCase.repository.loadSubscriptions()
