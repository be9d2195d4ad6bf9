@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package flow

import A0.L_2
import Md.C_2
import Md.j0_2
import Pd.h_2
import Pd.i_2
import Qd.a_2
import Qd.a
import Qd.c_2
import Qd.z_2
import com.bumptech.glide.f_2
import app.common.flow.collect

class CombineLambda<T1, T2, R>(
    private val flowA: h_2<T1>,
    private val flowB: h_2<T2>,
    private val combiner: i_2<R>,
    private val transform: suspend (T1, T2) -> R
) {
    /**
     * CombineFlow's lowered call (its kind 1, zip): its two lowered flows, its lowered collector and
     * the transform as a suspend lambda; the continuation is not kept.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        first: app.common.flow.Flow,
        second: app.common.flow.Flow,
        collector: app.common.flow.FlowCollector2,
        transform: Function3<*, *, *, *>,
        continuation: Any?,
    ) : this(
        kotlinx.coroutines.flow.flow<Any?> { first.collect(this) } as h_2<T1>,
        kotlinx.coroutines.flow.flow<Any?> { second.collect(this) } as h_2<T2>,
        kotlinx.coroutines.flow.FlowCollector<Any?> { value -> collector.emit(value) } as i_2<R>,
        transform as suspend (T1, T2) -> R,
    )

    /**
     * flowA is collected through a producer started in scope, and flowB is collected in a context
     * extended with owner.
     */
    suspend fun combine(scope: C_2) {
        val producer = f_2.U(scope, 0, CollectLambda(flowA)::collect, 3)
        val owner = j0_2(null)
        producer.i(L_2(owner, 23))
        try {
            val context = scope.o()
            val job = Rd.a_2.l(context)
            val context2 = scope.o().R(owner)
            c_2.c(context2, Unit, Rd.a_2.l(context2), z_2(flowB, context, job, producer, combiner, transform, owner, null))
        } catch (e: a_2) {
            // An abort raised for this owner ends the combination normally
            if (e.a !== owner) {
                // Aborts from any other owner propagate unchanged.
                throw e
            }
        } finally {
            // Runs on success, on an owned abort and on any other failure.
            producer.f(null)
        }
    }
}
