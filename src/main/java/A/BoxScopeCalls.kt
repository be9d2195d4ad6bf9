package A

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScope members under their R8 names, for scopes typed A.v_2: a = align. */
object BoxScopeCalls {
    @JvmStatic
    fun a(scope: BoxScope, modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
}
