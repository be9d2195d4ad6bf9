@file:JvmName("w_2Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package V

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

/** The remembered holder of rememberCoroutineScope(). */
typealias w_2 = CompositionScopedCoroutineScopeCanceller

/** The composition-scoped coroutine scope it holds. */
val CompositionScopedCoroutineScopeCanceller.a: CoroutineScope get() = coroutineScope
