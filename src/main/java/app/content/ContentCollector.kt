package app.content

import app.home.model2.ContentType
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowAdapter kinds 4, 5 and 6 (variants 0, 1, 2): collects upstream content values read through [repository] for
 * content of [type] and hands each one on to [downstream].
 */
class ContentCollector(
    private val downstream: FlowCollector<Any?>,
    val repository: ContentRepository,
    val type: ContentType,
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
