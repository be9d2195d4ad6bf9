@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A0

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/**
 * R8-merged channel close handlers (invokeOnClose):
 * 20 = awaitClose: resumes the waiting continuation;
 * 23 = zip: cancels the collecting job (the owner) with an AbortFlowException once the producer closes.
 */
class L_2(private val target: Any?, private val which: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (which) {
            20 -> (target as CancellableContinuation<Unit>).resume(Unit)
            23 -> {
                val job = target as Job
                if (!job.isActive) return
                job.cancel(Qd.a_2(job))
            }
            else -> error("unknown close handler $which")
        }
    }
}
