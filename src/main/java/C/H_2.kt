/*
 * Calls rememberLazyGridState with its default arguments from code that holds a Composer instead
 * of a composable scope.
 */
package C

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** LazyGridStateKt: a = rememberLazyGridState() with its defaults. */
object H_2 {
    @JvmStatic
    fun a(composer: Composer): LazyGridState {
        val body: @Composable () -> LazyGridState = { rememberLazyGridState() }
        // Runs the composable lambda with the composer and a changed mask of 0.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> LazyGridState)(composer, 0)
    }
}
