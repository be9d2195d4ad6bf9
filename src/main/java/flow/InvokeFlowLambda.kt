/*
 * Pairs a transform with a fixed downstream collector, and each invokeFlow call runs the transform
 * with the given scope.
 */
package flow

import Md.C_2
import Pd.i_2

class InvokeFlowLambda<T>(
    private val transform: suspend (C_2, i_2<T>) -> Unit,
    private val downstream: i_2<T>
) {
    suspend fun invokeFlow(scope: C_2) {
        transform.invoke(scope, downstream)
    }
}
