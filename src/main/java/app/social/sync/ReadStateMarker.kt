package app.social.sync

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kinds 0 and 1 ignore the emitted value and forward ids. Any other kind treats ids as episodes
 * and marks those whose id appears in the emitted list.
 */
class ReadStateMarker : FlowCollector<Any?> {

    // Selects which collector behaviour runs in emit.
    val kind: Int
    val downstream: FlowCollector<Any?>
    val ids: List<*>

    constructor(flowCollector: FlowCollector<Any?>, list: List<*>, kind: Int) {
        this.kind = kind
        this.downstream = flowCollector
        this.ids = list
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                downstream.emit(ids)
            }
            1 -> {
                downstream.emit(ids)
            }
            else -> {
                val list = value as List<*>
                @Suppress("UNCHECKED_CAST")
                val episodes = ids as Iterable<Episode>
                val updated = episodes.map { episode ->
                    if (list.contains(episode.id)) {
                        episode.copy(isDownloaded = true)
                    } else {
                        episode
                    }
                }
                downstream.emit(updated)
            }
        }
    }
}
