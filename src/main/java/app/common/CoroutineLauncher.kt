package app.common

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Cancellation of a listener's scope (kotlinx.coroutines.CoroutineScopeKt.cancel). */
object CoroutineLauncher {
    /** Cancels the scope of the listener, with [cause] or a default cancellation when null. */
    @JvmStatic
    fun cancelListener(listener: CoroutineScope, cause: CancellationException?) = listener.cancel(cause)
}
