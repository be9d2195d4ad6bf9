package app.coroutine.launch

import flow.CombineLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/** coroutineScope as the lowered flows call it (a state machine passing its continuation). */
object CoroutineLauncher {
    /** Runs [block]'s zip of two flows in a new scope that completes when both are done (CombineFlow kind 1). */
    @JvmStatic
    fun launch(block: CombineLambda<*, *, *>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { coroutineScope { block.combine(this) } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
