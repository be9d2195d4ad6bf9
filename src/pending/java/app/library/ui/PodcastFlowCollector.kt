package app.library.ui

import D.e_2
import nd.C_2
import app.feed2.PagerPageReader
import app.premium2.StateUpdateLambda

/**
 * Collects pager emissions into onHistory. create() returns a fresh instance, so every run starts
 * at label 0.
 */
class PodcastFlowCollector(
    val pagerState: e_2,
    val onHistory: StateUpdateLambda,
    completion: sd.d_2?,
) : ud.i_2(2, completion), Bd.e_2 {
    var label = 0

    override fun create(value: Any?, completion: sd.d_2): sd.d_2 {
        return PodcastFlowCollector(pagerState, onHistory, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as Md.C_2, completion as sd.d_2) as PodcastFlowCollector).invokeSuspend(C_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = td.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ae.f_2.d0(result)
                // Observe the pager state as a flow and forward each emission.
                val flow = V.d_2.S(PagerPageReader(pagerState, 1))
                val collector = H0.n1_2(onHistory, 6)
                // Set before collect, so a resume after suspension enters branch 1 instead of
                // starting collection again.
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> ae.f_2.d0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return C_2.a
    }
}
