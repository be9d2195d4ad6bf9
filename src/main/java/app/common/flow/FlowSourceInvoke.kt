package app.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A [FlowSource] called as the switching function of ContentActions.changeSelection: its block runs
 * (the switch to [episode]; [play], [fromQueue] and [restart] are the switch flags it was built for),
 * then the selected episode is emitted.
 */
operator fun FlowSource.invoke(episode: Any?, play: Boolean, fromQueue: Boolean, restart: Boolean): Flow<Any?> {
    val source = this
    return flow {
        source.collect { }
        emit(episode)
    }
}
