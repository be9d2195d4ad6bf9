package z

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** R8-merged FocusInteractionKt facade: a = collectIsFocusedAsState(interactionSource), called from lowered code. */
object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(interactionSource: InteractionSource, composer: Composer, changed: Int): State<Boolean> {
        var result: State<Boolean>? = null
        val body: @Composable () -> Unit = { result = interactionSource.collectIsFocusedAsState() }
        // changed = 1 (forced) so the body never skips and always hands back the state.
        (body as (Composer, Int) -> Unit)(composer, 1)
        return result!!
    }
}
