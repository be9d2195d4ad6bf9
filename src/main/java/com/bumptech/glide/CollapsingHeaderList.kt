package com.bumptech.glide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * A details screen's list under a collapsing header (ae.e_2.w, lowered): [content] (a LazyListScope block whose
 * first item is the [headerHeight] dp header) in a list with [contentPadding], the [topBar] slot drawn over it.
 * While scrolling, [onScrollChanged] gets how far the header has collapsed, 0..1 (1 once the first item has
 * scrolled out; [minHeaderHeight] dp of the header stay visible).
 */
object CollapsingHeaderList {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        modifier: Modifier?, headerHeight: Float, minHeaderHeight: Float, contentPadding: PaddingValues?, state: Any?,
        onScrollChanged: Any?, topBar: Any?, content: Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val listState = (state as? LazyListState) ?: rememberLazyListState()
            val range = with(LocalDensity.current) { (headerHeight - minHeaderHeight).coerceAtLeast(1f).dp.toPx() }
            LaunchedEffect(listState, onScrollChanged) {
                snapshotFlow {
                    if (listState.firstVisibleItemIndex > 0) 1f
                    else (listState.firstVisibleItemScrollOffset / range).coerceIn(0f, 1f)
                }.collect { fraction -> (onScrollChanged as? Function1<Any?, Any?>)?.invoke(fraction) }
            }
            Box(modifier ?: Modifier) {
                LazyColumn(
                    state = listState,
                    contentPadding = contentPadding ?: PaddingValues(0.dp),
                    content = (content as? Function1<LazyListScope, Unit>) ?: {},
                )
                (topBar as? Function2<Composer, Int, Unit>)?.let { bar -> bar(androidx.compose.runtime.currentComposer, 0) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
