package app.playback

import app.common.flow.collect
import app.follow2.FlowSupplier
import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The supplier's (lowered) flow as a kotlinx flow of episode lists: each list it emits, keeping the
 * episodes in it (other items and non-list values give an empty list).
 */
internal fun FlowSupplier.asEpisodeFlow(): Flow<List<Episode>> = channelFlow {
    // Sent through a channel: the supplier may switch dispatchers before handing a value on.
    invoke().collect { value -> send((value as? List<*>).orEmpty().filterIsInstance<Episode>()) }
}
