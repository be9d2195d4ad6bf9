/*
 * Wraps a suspending call to TabDragState.findSelectedItem on the stored refresher as a coroutine
 * that completes with Unit. invoke creates a fresh instance through create and starts it with
 * invokeSuspend(Unit). state 0 makes the call, state 1 checks the result it was resumed with, and
 * any other state throws.
 */
package app.lambda

import app.main.PodcastViewModel
import app.ui.compose4.TabDragState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class RefreshCoroutine(
    val refresher: TabDragState,
    continuation: Continuation<Unit>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                PodcastViewModel.ensureNotFailure(result)
                // Setting state to 1 first means a resume after suspension only checks the result
                // and does not repeat the call.
                state = 1
                // When findSelectedItem completes synchronously, no suspension happens and Unit is
                // returned directly.
                if (TabDragState.findSelectedItem(refresher, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                PodcastViewModel.ensureNotFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshCoroutine(refresher, completion as? Continuation<Unit>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? {
        return (create(scope, completion) as RefreshCoroutine).invokeSuspend(Unit)
    }
}
