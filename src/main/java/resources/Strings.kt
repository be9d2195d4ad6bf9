package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** String resources read from lowered composable code. */
object Strings {
    /** stringResource([id]) in the composition of [composer]. */
    @JvmStatic
    fun string(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}
