/*
 * Provides one shared RowScope instance, backed by Compose's RowScopeInstance, with methods that
 * apply weight and vertical alignment to a modifier without needing a Row's lambda receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** RowScopeInstance: [a] is the scope; a(modifier, weight) = Modifier.weight(weight), b(modifier, alignment) = align. */
object x0_2 {
    @JvmField
    val a: Scope = Scope()

    /**
     * Every RowScope member is delegated to RowScopeInstance, so a Scope can be passed wherever a
     * RowScope is expected.
     */
    class Scope internal constructor() : RowScope by RowScopeInstance {
        // With fill set to true, the child takes the whole of its weighted share of the width.
        fun a(modifier: Modifier, weight: Float): Modifier = modifier.weight(weight, true)
        fun b(modifier: Modifier, alignment: Alignment.Vertical): Modifier = modifier.align(alignment)
    }
}
