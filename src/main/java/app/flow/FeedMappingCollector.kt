/*
 * Collector that casts each emitted value to a list and sends the template details, copied with
 * those feeds, downstream. Both kind branches behave the same.
 */
package app.flow

import timeline.UserTimelineProfileDetails
import kotlinx.coroutines.flow.FlowCollector

class FeedMappingCollector(
    val downstream: FlowCollector<Any?>,
    val template: UserTimelineProfileDetails,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a List fails this cast with a ClassCastException.
                val feeds = value as List<*>
                downstream.emit(template.copy(feeds = feeds))
            }
            else -> {
                val feeds = value as List<*>
                downstream.emit(template.copy(feeds = feeds))
            }
        }
    }
}
