package app.device

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowAdapter kind 0: collects upstream values for the profile of [repository] (under [key], when given) and hands
 * each one on to [downstream] unchanged.
 */
class ArticleSerializer(
    private val downstream: FlowCollector<Any?>,
    val repository: UserProfileRepository,
    val key: String?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
