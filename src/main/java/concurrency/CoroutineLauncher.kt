package concurrency

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Scope helpers used by services: a supervised scope on a dispatcher, its cancellation, and a blocking run. */
object CoroutineLauncher {
    @JvmStatic
    fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** The scope's job is still active (not cancelled or completed). */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun runBlocking(block: suspend (CoroutineScope) -> Unit) = kotlinx.coroutines.runBlocking { block(this) }

    /** Runs the block on the dispatcher and returns its result. */
    @JvmStatic
    suspend fun <T> withDispatcher(dispatcher: CoroutineDispatcher, block: suspend () -> T): T = withContext(dispatcher) { block() }
}
