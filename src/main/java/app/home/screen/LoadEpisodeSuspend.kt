/*
 * Looks up the media for one episode id on the HomeViewModel and sends the id and the result, as
 * an EpisodeNavParam, through the view model's events, suspending while that send suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home.screen

import app.telleto.EpisodeNavParam
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class LoadEpisodeSuspend(
    @JvmField val host: HomeViewModel,
    @JvmField val episodeId: String,
    d: Continuation<Any?>?,
) : SuspendLambda(1, d), Function1<Any?, Any?> {
    @JvmField var label = 0

    /**
     * Binds the same host and episodeId to a new completion, so each invoke runs a fresh instance
     * starting at label 0.
     */
    override fun create(p1: Continuation<*>): Continuation<Unit> {
        return LoadEpisodeSuspend(host, episodeId, p1 as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (this.create(p1 as Continuation<*>) as LoadEpisodeSuspend).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val viewModel = host
                val id = episodeId
                val service = viewModel.findMedia(id)
                val pair = EpisodeNavParam(id, service)
                label = 1
                // label is set to 1 first, so that if send suspends, the resumed call only checks
                // the result and returns Unit.
                if (viewModel.events.send(pair, this) === suspended) return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
