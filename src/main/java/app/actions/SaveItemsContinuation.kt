package app.actions

import kotlinx.coroutines.flow.FlowCollector
import podcast.search.SearchStore

/**
 * The body of UpdateItemsUseCase's flow: the search store keeps no saved list of its own, so the
 * items handed in are emitted as the updated items, once, when the flow is collected.
 */
class SaveItemsContinuation(
    @JvmField val items: List<Any?>,
    @JvmField val repository: SearchStore,
    @JvmField val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(items)
    }
}
