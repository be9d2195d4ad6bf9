package app.player3

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/** The connected player, once, before [media] is loaded into it; [kind] names the step. */
class MediaConnectionFlow(
    private val connection: Flow<*>,
    @JvmField val media: Episode,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        connection.take(1).collect { collector.emit(it) }
    }
}
