package following

/**
 * Same call as followingStateFetch, with no difference in behaviour.
 */
internal suspend fun followingStateFetchAlt(useCase: ItemFlow) = useCase.repository.loadSubscriptions()

/**
 * The body of the flow (`flow { }`, Pd.k_2) that emits the holder's followed items once, the
 * result of followingStateFetchAlt; the continuation argument of the lowered call is not used.
 */
class FollowingStateFetchAltSuspend(
    private val holder: FollowingRepositoryHolder,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collector.emit(followingStateFetchAlt(holder.asItemFlow()))
    }
}
