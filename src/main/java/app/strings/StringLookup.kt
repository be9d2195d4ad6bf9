/*
 * Reads a string resource from outside composable code by running a composable lambda directly
 * with the caller's composer and zero change flags.
 */
package app.strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** stringResource(id) in lowered form. */
object StringLookup {
    @JvmStatic
    fun string(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}
