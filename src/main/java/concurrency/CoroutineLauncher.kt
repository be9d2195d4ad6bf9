package concurrency

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Scope helpers used by services: a supervised scope on a dispatcher, its cancellation, and a blocking run. */
object CoroutineLauncher {
    @JvmStatic
    fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun runBlocking(block: suspend (CoroutineScope) -> Unit) = kotlinx.coroutines.runBlocking { block(this) }
}
