package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The body of a flow (Pd.k_2) that bookmarks [id] of [mediaType] through [bookmarks] and emits the result. */
class BookmarkBlock(
    @JvmField val bookmarks: SocialBookmarks,
    @JvmField val id: String,
    @JvmField val mediaType: Any?,
    @JvmField val completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collector.emit(bookmarks.bookmark(id, mediaType)) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
