package scroll

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import app.home.model.HomeUiModel
import app.layout.ListScrollState

/** The remembered scroll state of a home list. */
@Composable
fun rememberListScrollState(): ListScrollState = rememberLazyListState()

/** True while the list shows its first item from the top (or has nothing to scroll). */
fun ListScrollState.isAtTop(uiModel: HomeUiModel): Boolean =
    uiModel.sections.isEmpty() || (firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0)
