/*
 * Draws the material pull-refresh indicator from untyped arguments by building a composable lambda
 * and calling it directly with the caller's composer.
 */
package Q

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** PullRefreshIndicator's holder (R8 name): a = the indicator for [state] while [refreshing]. */
object e_2 {
    /**
     * The state must be a PullRefreshState, or the cast throws ClassCastException when the body
     * runs; a null modifier falls back to the empty Modifier.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun a(refreshing: Boolean, state: Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            PullRefreshIndicator(refreshing, state as PullRefreshState, modifier ?: Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
