package com.telberia.podcast.modules.home.article.series.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.home.model2.Episode
import app.seriesui.SeriesUiState
import coil.compose.AsyncImage
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.common.CallbackLambda
import app.feature.state.AudioBookLoadedState
import com.telberia.podcast.modules.home.common.ItemLambda

/**
 * The article series content: top bar (back, share, more), the series header (cover, title, author,
 * description; subscribe, play and sort buttons), the search query row and the articles (click
 * opens, long click and the item's menu act on it). Reaching the list's end asks for more (onScroll
 * with the last visible index).
 */
object ArticleSeriesScreen {
    fun content(
        state: SeriesUiState,
        enabled: Boolean,
        onFollowClick: CallbackLambda,
        onPlayClick: CallbackLambda,
        onHeaderClick: ItemLambda,
        onShareClick: CallbackLambda,
        onSortChange: ItemLambda,
        onMoreClick: CallbackLambda,
        onItemClick: ItemLambda,
        onItemLongClick: ItemLambda,
        onBackClick: CallbackLambda,
        onItemMenuClick: ItemLambda,
        onFilterChange: ItemLambda,
        onItemShareClick: ItemLambda,
        onDismiss: CallbackLambda,
        onRefresh: CallbackLambda,
        query: String,
        onQueryChange: CallbackLambda,
        onScroll: ItemLambda,
        onRetry: CallbackLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val body: @Composable () -> Unit = {
            SeriesContent(
                state, enabled, onFollowClick, onPlayClick, onHeaderClick, onShareClick, onSortChange, onMoreClick,
                onItemClick, onItemLongClick, onBackClick, onItemMenuClick, onFilterChange, onItemShareClick,
                onRefresh, query, onQueryChange, onScroll,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The title an article row shows: the media's name, else the item's own text. */
private fun itemTitle(item: Any?): String = (item as? Episode)?.name ?: item.toString()

/** The id the row's callbacks pass on: the media's id, else the item itself. */
private fun itemKey(item: Any?): Any? = (item as? Episode)?.id ?: item

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SeriesContent(
    state: SeriesUiState,
    enabled: Boolean,
    onFollowClick: CallbackLambda,
    onPlayClick: CallbackLambda,
    onHeaderClick: ItemLambda,
    onShareClick: CallbackLambda,
    onSortChange: ItemLambda,
    onMoreClick: CallbackLambda,
    onItemClick: ItemLambda,
    onItemLongClick: ItemLambda,
    onBackClick: CallbackLambda,
    onItemMenuClick: ItemLambda,
    onFilterChange: ItemLambda,
    onItemShareClick: ItemLambda,
    onRefresh: CallbackLambda,
    query: String,
    onQueryChange: CallbackLambda,
    onScroll: ItemLambda,
) {
    val articles = ((state.content as? AudioBookLoadedState)?.data as? List<*>).orEmpty()
    val header = state.header
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { onScroll(it) }
    }
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        item {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBackClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Row(Modifier.weight(1f)) {}
                IconButton(onClick = { onShareClick() }) { Icon(Icons.Filled.Share, contentDescription = null) }
                IconButton(onClick = { onMoreClick() }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }
        if (header != null) {
            item {
                Column(
                    Modifier.fillMaxWidth().clickable { onHeaderClick(header) }.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    AsyncImage(
                        model = header.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(160.dp).clip(RoundedCornerShape(8.dp)),
                    )
                    Text(header.title.orEmpty(), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    header.author?.let { Text(it.toString(), style = MaterialTheme.typography.bodyMedium) }
                    header.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { onFollowClick() }) {
                            Icon(header.subscribeIcon, contentDescription = null)
                            Text(stringResource(header.subscribeLabel))
                        }
                        Button(onClick = { onPlayClick() }, enabled = enabled) { Text(stringResource(R.string.play)) }
                        OutlinedButton(onClick = { onSortChange(header.order) }) { Text(header.order?.toString().orEmpty()) }
                    }
                }
            }
        }
        if (query.isNotEmpty() || state.searching) {
            item {
                Row(
                    Modifier.fillMaxWidth().clickable { onQueryChange() }.padding(16.dp, 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(query, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                    if (state.searching) CircularProgressIndicator(Modifier.size(20.dp))
                }
            }
        }
        itemsIndexed(articles) { _, article ->
            Row(
                Modifier.fillMaxWidth()
                    .combinedClickable(
                        onClick = { onItemClick(itemKey(article)) },
                        onLongClick = { onItemLongClick(itemKey(article)) },
                    )
                    .padding(16.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(itemTitle(article), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                IconButton(onClick = { onItemShareClick(itemKey(article)) }) { Icon(Icons.Filled.Share, contentDescription = null) }
                IconButton(onClick = { onItemMenuClick(itemKey(article)) }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }
        if (state.showLoader) {
            item {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
