package app.ui.compose4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Title of the dialog [ScaffoldLambda] builds: the string [titleRes]. [busy] is the dialog's busy flag, which
 * disables its buttons; the title reads the same either way.
 */
class ContinuationPassThrough(private val titleRes: Int, val busy: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = { Text(stringResource(titleRes)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
