/*
 * Page-change callback that ignores its TabInfo and, by kind, launches one of three coroutine
 * blocks in scope with pagerState, the page and null; invoke returns without waiting for that
 * work.
 */
package app.search

import androidx.compose.foundation.pager.PagerState
import app.feed2.SuspendLoadLambda
import app.library.ui.LibraryPreferenceCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.compose4.TabInfo

class PagerScrollHandler(
  public val kind: Int,
  public val pagerState: PagerState,
  public val scope: CoroutineScope,
) : Function2<Int, TabInfo, Unit> {
  override fun invoke(page: Int, unused: TabInfo) {
    when (kind) {
      0 -> {
    scope.launch(block = ScrollRestoreCoroutine(pagerState, page, null))
      }
      1 -> {
    scope.launch(block = SuspendLoadLambda(pagerState, page, null))
      }
      else -> {
    scope.launch(block = LibraryPreferenceCollector(pagerState, page, null))
      }
    }
  }
}
