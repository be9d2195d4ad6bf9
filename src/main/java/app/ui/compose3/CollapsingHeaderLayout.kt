package app.ui.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * A header over a lazy list that collapses while the list scrolls (lowered call, HeaderContentLambda): the
 * [header] composable lambda gets [maxHeight] at the top of the list and shrinks with the scroll offset down to
 * [minHeight]; [onCollapseStateChanged] hears each change between expanded and collapsed (the first item scrolled
 * away). The list ([content]) keeps [padding] around its items and scrolls with [state] (a remembered one when null).
 */
fun Modifier.CollapsingHeaderLayout(
    minHeight: Dp,
    maxHeight: Dp,
    padding: PaddingValues,
    state: LazyListState?,
    onCollapseStateChanged: (Boolean) -> Unit,
    shape: d0.a_2,
    content: LazyListScope.() -> Unit,
    composer: Composer,
    changed: Int,
) {
    val modifier = this
    val header = shape
    val body: @Composable () -> Unit = {
        val listState = state ?: rememberLazyListState()
        val collapsed by remember(listState) { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
        LaunchedEffect(collapsed) { onCollapseStateChanged(collapsed) }
        val scrolled = with(LocalDensity.current) { listState.firstVisibleItemScrollOffset.toDp() }
        val headerHeight = if (collapsed || maxHeight < minHeight) minHeight
        else (maxHeight - scrolled).coerceAtLeast(minHeight)
        Column(modifier) {
            Box(Modifier.fillMaxWidth().height(headerHeight)) {
                header.invoke(currentComposer, 0)
            }
            LazyColumn(state = listState, contentPadding = padding, content = content)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
