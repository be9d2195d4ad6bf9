package app.auto.browse

import android.content.Context
import app.playback.PodcastInteractor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Resolves a browse node id the car asks for into the node's children (MediaItemTree.getChildren). */
object MediaItemResolver {
    /** The children of node [id] as media items, loaded through [interactor] when not cached. */
    suspend fun resolve(id: String, interactor: PodcastInteractor, context: Context) =
        MediaItemTree.getChildren(id, interactor, context)

    /**
     * The lowered form of [resolve] (continuation passed last): the children, or
     * COROUTINE_SUSPENDED when the load suspends and resumes [continuation] later.
     */
    @JvmName("resolveLowered")
    fun resolve(id: String, interactor: PodcastInteractor, context: Context, continuation: Continuation<Any?>): Any? =
        (suspend { resolve(id, interactor, context) }).startCoroutineUninterceptedOrReturn(continuation)
}
