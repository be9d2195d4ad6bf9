package ud

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A lowered suspend lambda (R8 name of the coroutine runtime's SuspendLambda) as the first commit's state machines
 * extend it: [create] makes the instance that runs, [invokeSuspend] runs it up to its next suspension, and a resumed
 * suspension (a success value, or the failure) continues it and completes [completion] once it returns.
 */
abstract class i_2(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val done = completion!!
        val outcome = result.fold({ value -> runCatching { invokeSuspend(value) } }, { Result.failure(it) })
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) done.resumeWith(outcome)
    }
}
