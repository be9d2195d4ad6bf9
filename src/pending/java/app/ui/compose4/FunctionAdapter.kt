/*
 * One Function1 type that performs a different operation for each kind, every one parameterised by
 * value. Kinds 1, 3 and 4 return a new modifier, and kind 2 returns a changed PlayerUIState copy.
 * Kind 0 and the fallback act on a scope and return Unit.
 */
package app.ui.compose4

import app.ui.list.LazyItemLambda
import model.ValueHolder
import app.playback2.PlayerUIState

class FunctionAdapter(
    val value: Float,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p0 as B.h_2
                B.LazyListScopeCalls.p(
                    scope,
                    d0.a_2(
                        -644093331,
                        LazyItemLambda(value, 2),
                        true
                    )
                )
                // After the keyed item built from LazyItemLambda(value, 2), it passes 7 and
                // LoadingPlaceholders.item to the same scope.
                B.LazyListScopeCalls.r(scope, 7, LoadingPlaceholders.item)
                Unit
            }
            1 -> {
                val modifier = p0 as h0.q_2
                androidx.compose.foundation.layout.d_2.f(modifier, 0f, value, 1)
            }
            2  -> {
                val state = p0 as PlayerUIState
                // Only valueHolder is replaced, with null as its first field.
                state.copy(valueHolder = ValueHolder(null, value))
            }
            3 -> {
                val modifier = p0 as h0.q_2
                androidx.compose.foundation.layout.d_2.d(modifier, value)
            }
            4   -> {
                val modifier = p0 as h0.q_2
                androidx.compose.foundation.layout.d_2.k(modifier, value)
            }
            else -> {
                // Kind 5 and above, and negative kinds, all land here; p0 must then be an o0.Q_2
                // or the cast throws.
                val scope = p0 as o0.Q_2
                scope.b(value)
                Unit
            }
        }
    }

}
