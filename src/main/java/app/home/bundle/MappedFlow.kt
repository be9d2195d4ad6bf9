package app.home.bundle

import app.home.model2.Episode
import app.home.model2.PartialAvailability
import app.signals.RefreshSignal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The queue (a list of episodes) mapped by [kind]: 1 = a [RefreshSignal] each time the queue holds a partially
 * available episode (whose download may now replace it); 8 = Unit for each value (the music-removal setting's
 * save, PreferencesFlow, whose listener takes Unit); any other kind passes the values on unchanged.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                1 -> if ((value as List<*>).any { (it as? Episode)?.attachment is PartialAvailability }) {
                    collector.emit(RefreshSignal)
                }
                8 -> collector.emit(Unit)
                else -> collector.emit(value)
            }
        }
    }
}
