package app.follow2

import app.common.flow.Flow
import app.common.flow.asAppFlow
import app.common.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow as KFlow

/** A keyed store of followed items: [refresh] asks for a fresh copy of one item, [observe] streams its stored copy. */
interface FollowStore {
    fun refresh(id: String)
    fun observe(id: String): KFlow<Any?>
}

/** A follow store with the dispatcher its stream is read on. */
class FollowDataSource(val store: FollowStore, val dispatcher: CoroutineDispatcher)

/** The episode follow context of FollowActionHandler (request kind 0). */
class EpisodeFollowContext(val dataSource: FollowDataSource)

/** The playlist follow context of FollowActionHandler (request kind 2); [dispatcher] is the context's own. */
class PlaylistFollowContext(val dataSource: FollowDataSource, val dispatcher: CoroutineDispatcher)

/** flowOn for a kotlinx flow whose result is held as an app flow. */
fun flowOnApp(flow: KFlow<*>, context: CoroutineContext): Flow = flowOn(flow.asAppFlow(), context)
