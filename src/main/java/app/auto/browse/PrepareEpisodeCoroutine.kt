/*
 * Runs a suspend block that asks the callback's PodcastInteractor for loadPlaybackSpeed and
 * returns that value as its own result, whether it arrives at once or after a suspension. invoke
 * starts a fresh copy made by create with a successful Unit result. Label 0 performs the call, and
 * label 1 receives the resumed value, rethrowing any failure through throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.auto.browse

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.playback.PodcastInteractor

internal class PrepareEpisodeCoroutine(
    val callback: MediaLibrarySessionCallbackImpl,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 means the call has not been issued yet, and 1 means it is waiting for loadPlaybackSpeed. A
     * resume with any other value is rejected.
     */
    var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return PrepareEpisodeCoroutine(callback, completion as Continuation<Any?>)
    }

    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Any?>
    ): Any? {
        return (create(scope, completion) as PrepareEpisodeCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val tag = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val interactor: PodcastInteractor = callback.mediaServiceInterActor
                this.label = 1
                val speed = interactor.loadPlaybackSpeed(this)
                if (speed === tag) {
                    return tag
                }
                return speed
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
