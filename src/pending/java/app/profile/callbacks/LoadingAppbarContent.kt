package app.profile.callbacks

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose3.ComposeUiHelpers
import androidx.compose.foundation.layout.RowScope as AppBarScope

object LoadingAppbarContent : (AppBarScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AppBarScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when nothing changed
        if (changed and 0x51 == 16 && composer.skipping) {
            // Skipping must jump to the group end so the slot table stays aligned with the
            // previous composition.
            composer.skipToGroupEnd()
        } else {
            ComposeUiHelpers.LoadingIndicatorBox(d_2.d(d_2.o(Modifier, 100f), 30f), composer, 6)
        }
    }
}
