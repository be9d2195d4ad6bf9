/*
 * Remembers a pager state for the current composition, calling the Compose entry point through an
 * explicitly supplied composer.
 */
package D

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** R8-merged holder (PagerStateKt): b = rememberPagerState(initialPage, pageCount = pageCount). */
object M_2 {
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): PagerState {
        // The page count is read as an Int whenever the pager asks for it, and a non-Int result
        // fails the cast.
        val body: @Composable () -> PagerState = { rememberPagerState(initialPage) { pageCount() as Int } }
        // The composable lambda is cast to its (Composer, Int) form so it runs under the caller's
        // composer, and the changed flags are passed as 0.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> PagerState)(composer, 0)
    }
}
