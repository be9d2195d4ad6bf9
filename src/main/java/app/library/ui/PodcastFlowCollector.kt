/*
 * Runs as a coroutine body that turns reads of the pager state into a flow and collects it,
 * handing each emission to a collector built around onHistory. create copies the captured
 * pagerState and onHistory into a new instance, and invoke starts that instance. invokeSuspend is
 * a two-state machine: label 0 starts collection, and label 1 handles resumption after a
 * suspension.
 */
package app.library.ui

import D.e_2
import nd.C_2
import app.feed2.PagerPageReader
import z9.a_2 as StateUpdateLambda

class PodcastFlowCollector(
    val pagerState: e_2,
    val onHistory: StateUpdateLambda,
    completion: sd.d_2<Any?>?,
) : ud.i_2(2, completion), Bd.e_2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: sd.d_2<Any?>): sd.d_2<Any?> {
        return PodcastFlowCollector(pagerState, onHistory, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as Md.C_2, completion as sd.d_2<Any?>) as PodcastFlowCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Result.success<Any?>(result).getOrThrow()
                // Observe the pager state as a flow and forward each emission.
                val flow = V.d_2.S(PagerPageReader(pagerState, 1))
                val collector = H0.n1_2(onHistory, 6)
                // label is set to 1 before collect so that a resume after suspension lands in the
                // second branch, which only rethrows a failed result.
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> Result.success<Any?>(result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
