package app.feed2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.ui.compose4.TabInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The library pager's tab row (PodcastScreen, kind 1, shown while the tab row is not hidden): one tab per
 * [tabs] entry, the pager's current page selected; a click scrolls the pager to that tab's page.
 */
class TabRowContent(
    private val tabs: ArrayList<TabInfo>,
    private val pageIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        check(kind == 1) { "TabRowContent kind $kind" }
        val body: @Composable () -> Unit = {
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(tab.text) },
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
