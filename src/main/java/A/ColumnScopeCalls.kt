@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/** ColumnScopeInstance's statics (R8 merged them into A.B_2, now a typealias): b = Modifier.weight(1f). */
object ColumnScopeCalls {
    @JvmStatic
    fun b(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f, true) }

    /** columnScope.a(modifier, alignment) = Modifier.align(alignment). */
    @JvmStatic
    fun a(scope: ColumnScope, modifier: Modifier, alignment: androidx.compose.ui.Alignment.Horizontal): Modifier =
        with(scope) { modifier.align(alignment) }
}
