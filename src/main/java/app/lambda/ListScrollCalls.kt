package app.lambda

import androidx.compose.foundation.lazy.LazyListState

/** ListScrollState.refresh(state): a refreshed list starts again at its first item (RefreshCoroutine2). */
suspend fun LazyListState.Companion.refresh(state: LazyListState) = state.scrollToItem(0)

/** state.scroll(): once new data is loaded the list jumps back to its first item (LoadDataCoroutine). */
suspend fun LazyListState.scroll() = scrollToItem(0)
