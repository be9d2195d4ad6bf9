/*
 * On each resume, stores the incoming result, flags the label and calls resolveItemAndSiblings
 * again with this object as its continuation, returning whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auto.browse

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [MediaLibrarySessionCallbackImpl.resolveItemAndSiblings]; holds the
 * locals that have to survive a suspension.
 */
internal class PlaybackContinuation(
    val callback: MediaLibrarySessionCallbackImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var startPositionMs: Long = 0L
    var itemRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
    var indexRef: kotlin.jvm.internal.Ref.IntRef? = null
    var pending: Any? = null
    var itemsRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit makes the label negative but keeps its low bits, so 1 becomes Int.MIN_VALUE
        // + 1. The null, 0 and 0L arguments carry no data, so the re-entered call has only these
        // fields to go on.
        this.label = this.label or Int.MIN_VALUE
        return callback.resolveItemAndSiblings(null, 0, 0L, this)
    }
}
