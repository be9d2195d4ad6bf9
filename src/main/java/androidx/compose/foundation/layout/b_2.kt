@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScopeInstance: [a] is the scope; its `a(modifier, alignment)` is `Modifier.align(alignment)`. */
object b_2 {
    @JvmField
    val a: Scope = Scope()

    class Scope internal constructor() : BoxScope by BoxScopeInstance {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
    }
}
