package app.ui.compose4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Label of a dialog button ([ToggleLambda]): the string [textRes]. [variant] tells the confirm button (0) from the
 * dismiss button (1); both draw their label the same way.
 */
class ReloadSession(private val textRes: Int, val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = { Text(stringResource(textRes)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
