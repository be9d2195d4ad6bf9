/*
 * Runs the repository's load as a coroutine built by hand. invoke creates a fresh instance and
 * starts it at label 0. That branch either returns load's value at once or suspends, and a later
 * resume enters label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.work

import app.actions.FlowProvider
import app.remote.RemoteMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class FetchSuspendLambda(private val store: FlowProvider, completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    private var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return FetchSuspendLambda(store, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as FetchSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                // Throws ClassCastException when store.repository is not a RemoteMapper.
                val remoteMapper = store.repository as RemoteMapper
                // label is set before load starts so that a later resume lands in branch 1 instead
                // of starting load again.
                label = 1
                val loaded = suspend { remoteMapper.load() }.startCoroutineUninterceptedOrReturn(this)
                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                loaded
            }

            1 -> {
                result.throwOnFailure()
                // A failure from load is rethrown on the line above; otherwise the value it
                // resumed with becomes the result.
                result.getOrNull()
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
