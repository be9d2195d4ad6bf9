package D

import androidx.compose.foundation.pager.PagerState

/** R8-merged pager helpers (androidx.compose.foundation.pager), only the members callers use. */
object G_2 {
    /** Jumps the pager to [page] without animation (a restored scroll position). */
    @JvmStatic
    suspend fun t(state: PagerState, page: Int) {
        state.scrollToPage(page)
    }
}
