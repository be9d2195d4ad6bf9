/*
 * Runs a suspend block that takes a CoroutineScope, resolves one episode id through
 * MediaItemResolver using the callback's interactor and context, and returns whatever the resolver
 * produces. invoke makes a fresh copy through create and starts it at label 0. If the resolver
 * suspends, invokeSuspend is later called again with label 1 and the resolver's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.auto.browse

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.playback.PodcastInteractor

internal class LoadEpisodeCoroutine(
    val episodeId: String,
    val callback: MediaLibrarySessionCallbackImpl,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 before the resolver call and 1 once it has been issued. Any other value ends
     * in the IllegalStateException branch.
     */
    var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return LoadEpisodeCoroutine(episodeId, callback, completion as Continuation<Any?>)
    }

    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Any?>
    ): Any? {
        return (create(scope, completion) as LoadEpisodeCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val tag = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val resolver = MediaItemResolver
                val interactor: PodcastInteractor = callback.mediaServiceInterActor
                // This is set before the call, not after it, because the resolver may resume this
                // continuation before it returns the suspension marker, and that resumed run must
                // land in branch 1.
                this.label = 1
                val resolved = resolver.resolve(episodeId, interactor, callback.context, this)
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
