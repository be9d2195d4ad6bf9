package A

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** RowScope members under their R8 names, for scopes typed A.w0_2: a = weight, b = align. */
object RowScopeCalls {
    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }

    @JvmStatic
    fun b(scope: RowScope, modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(scope) { modifier.align(alignment) }
}
