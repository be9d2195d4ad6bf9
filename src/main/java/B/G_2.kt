/*
 * Returns a remembered LazyListState with default arguments, for callers that hold only a
 * Composer.
 */
package B

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** LazyListStateKt: a = rememberLazyListState() with its defaults. */
object G_2 {
    @JvmStatic
    fun a(composer: Composer): LazyListState {
        val body: @Composable () -> LazyListState = { rememberLazyListState() }
        // Invoked in its Composer and Int form, with 0 as the changed flags.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> LazyListState)(composer, 0)
    }
}
