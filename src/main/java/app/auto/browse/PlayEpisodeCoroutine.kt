/*
 * Runs a suspend block that hands the first entry of items, together with startIndex and
 * startPositionMs, to callback.resolveItemAndSiblings, and returns that call's result. create
 * copies the four captured values into a new instance, so each invoke gets its own label. Label 0
 * makes the call, and label 1 unwraps the value delivered when a suspended call resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.auto.browse

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class PlayEpisodeCoroutine(
    val callback: MediaLibrarySessionCallbackImpl,
    val items: V5.l0_2<r2.G_2>,
    val startIndex: Int,
    val startPositionMs: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return PlayEpisodeCoroutine(callback, items, startIndex, startPositionMs, completion as Continuation<Any?>)
    }

    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Any?>
    ): Any? {
        return (create(scope, completion) as PlayEpisodeCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val tag = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // Only the first element is passed on. startIndex travels beside it unchanged
                // rather than being used to pick from items here.
                val selectedItem: r2.G_2 = items.first()
                // This is assigned before the call, so a resume that happens during the call
                // enters branch 1.
                this.label = 1
                val resolved = callback.resolveItemAndSiblings(selectedItem, startIndex, startPositionMs, this)
                if (resolved === tag) {
                    return tag
                }
                return resolved
            }
            1 -> {
                result.throwOnFailure()
                return result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
