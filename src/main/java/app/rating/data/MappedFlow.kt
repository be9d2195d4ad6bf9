package app.rating.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A content flow's answers, mapped by [kind]: 0 = a posted rating's answer as whether it was saved
 * ([PostAppRatingResponse.success]); any other kind passes the values on unchanged.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(if (kind == 0 && value is PostAppRatingResponse) value.success else value)
        }
    }
}
