package Ac

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * R8-merged screen contents (composable lambdas of two captured values). 5 = the body of
 * UiHelpers.AddProgramScreen(actions, onAddProgram): a column with the add-program empty state, whose button
 * calls onAddProgram. What the screen does with actions cannot be read from the call; it is kept unread here.
 */
class b_2(
    @JvmField val which: Int,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        check(which == 5) { "Ac.b_2: unknown kind $which" }
        val onAddProgram = p2 as Function0<*>?
        val body: @Composable () -> Unit = {
            Column {
                app.ui.helpers.UiHelpers.EmptyState(null, onAddProgram, androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
