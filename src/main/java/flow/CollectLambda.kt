/*
 * Collects the held flow with an r_2 built from the scope and 2.
 */
package flow

import Od.z_2
import Pd.h_2
import Pd.r_2

class CollectLambda<T>(private val flow: h_2<T>) {
    suspend fun collect(scope: z_2<T>) {
        flow.collect(r_2(scope, 2))
    }
}
