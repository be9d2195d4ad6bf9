/*
 * Runs the suspend transform on a value and wraps the resulting flow, the original value and the
 * constant 2 in an f0_2.
 */
package app.feature

import Pd.f0_2
import kotlinx.coroutines.flow.Flow

internal suspend fun FlowTransform(value: Any?, transform: suspend (Any?) -> Flow<Any?>): f0_2<Any?> =
    f0_2(transform(value), value, 2)
