package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.telberia.podcast.R
import app.scroll.ScrollDirection
import episode.ui.EpisodeUIModel
import ui.history.HistoryUIModel

/**
 * session.b_2.a: the listening history list. [model]'s history is a list of (month header, items) pairs; each item
 * row shows its artwork, title (highlighted on the current item) and podcast with a play button (Pause while that
 * item plays; [onTogglePlaying] with the item's id; no more button:
 * [onContextActionClicked] takes an action picked in an options sheet the build does not have); a tap opens it
 * ([onItemClicked] with the id), a long press
 * [onItemLongClicked]. The list scrolls inside [scrollConnection]; [onScrollDirectionChanged] hears FORWARD when the
 * user scrolls down, BACKWARD when up. A pagination loader follows the rows while the model asks for one.
 */
internal object HistoryListContent {
    private class Row(val id: String, val title: String, val subtitle: String?, val image: String?, val item: Any, val playing: Boolean = false, val highLight: Boolean = false)

    private fun rowOf(item: Any?): Row? = when (item) {
        is EpisodeUIModel -> Row(item.id, item.title, item.podcastName, item.posterUrl, item)
        is app.home.model2.Episode -> Row(item.id, item.name, null, item.image, item)
        is app.ui.mapper.EpisodeListItem -> Row(item.episode.id, item.episode.name, null, item.episode.image, item.episode, item.updateProgress, item.highLight)
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    fun draw(
        onContextActionClicked: Function1<*, *>, onTogglePlaying: Function1<*, *>, onItemClicked: Function1<*, *>,
        onItemLongClicked: Function1<*, *>, onScrollDirectionChanged: Function1<*, *>, scrollConnection: NestedScrollConnection,
        composer: Composer, model: HistoryUIModel,
    ) {
        val togglePlaying = onTogglePlaying as (Any?) -> Any?
        val itemClicked = onItemClicked as (Any?) -> Any?
        val itemLongClicked = onItemLongClicked as (Any?) -> Any?
        val scrollDirection = onScrollDirectionChanged as (Any?) -> Any?
        val groups = model.userHistory.mapNotNull { group ->
            val pair = group as? Pair<*, *> ?: return@mapNotNull null
            pair.first?.toString().orEmpty() to (pair.second as? List<*>).orEmpty().mapNotNull(::rowOf)
        }
        val body: @Composable () -> Unit = {
            val listState = rememberLazyListState()
            LaunchedEffect(listState) {
                var last = 0
                snapshotFlow { listState.firstVisibleItemIndex * 100_000 + listState.firstVisibleItemScrollOffset }
                    .collect { position ->
                        if (position != last) scrollDirection(if (position > last) ScrollDirection.FORWARD else ScrollDirection.BACKWARD)
                        last = position
                    }
            }
            LazyColumn(Modifier.fillMaxSize().nestedScroll(scrollConnection), state = listState) {
                groups.forEach { (header, rows) ->
                    item(key = "header-$header") {
                        Text(header, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(16.dp, 12.dp))
                    }
                    items(rows, key = { it.id }) { row ->
                        Row(
                            Modifier.fillMaxWidth()
                                .clickable { itemClicked(row.id) }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            AsyncImage(
                                model = row.image, contentDescription = null, contentScale = ContentScale.Crop,
                                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                                // A cover that is missing or does not load shows the placeholder cover, as the first commit's cover images do (LabelContent.kt:40-41).
                                placeholder = painterResource(R.drawable.placeholder_cover), error = painterResource(R.drawable.placeholder_cover),
                            )
                            Column(Modifier.weight(1f)) {
                                // The current item is highlighted and the playing one shows Pause (the first commit's mapper hands both on: GroupedListMapper), as in the downloads list.
                                Text(row.title, style = if (row.highLight) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis,
                                    color = if (row.highLight) MaterialTheme.colorScheme.primary else androidx.compose.ui.graphics.Color.Unspecified)
                                row.subtitle?.let { Text(it, style = MaterialTheme.typography.labelSmall, maxLines = 1) }
                            }
                            IconButton(onClick = { togglePlaying(row.id) }) { Icon(if (row.playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null) }
                        }
                    }
                }
                if (model.showPaginationLoader) {
                    item(key = "loader") {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                }
                (model.showFullScreenState as? h7.ErrorMessageState)?.let { failure ->
                    item(key = "failure") {
                        Text(stringResource(failure.code), modifier = Modifier.padding(24.dp), style = MaterialTheme.typography.bodyLarge)
                    }
                }
                model.paginationError?.let { error ->
                    item(key = "error") {
                        Text(stringResource(error), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
