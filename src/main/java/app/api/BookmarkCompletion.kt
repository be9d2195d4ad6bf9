package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The onEach action (Pd.f0_2) after a bookmark: tells [bookmarks] that [id] of [mediaType] was bookmarked. */
class BookmarkCompletion(
    @JvmField val bookmarks: SocialBookmarks,
    @JvmField val id: String,
    @JvmField val mediaType: Any?,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(result: Any?, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { bookmarks.onBookmarked(id, mediaType, result) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
