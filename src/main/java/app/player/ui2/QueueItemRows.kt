package app.player.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.playback2.PodcastPlayerViewModel
import app.podcast.ui2.Episode
import app.ui.compose4.TabDragState
import coil.compose.AsyncImage

/**
 * A row of the reorderable queue: drawn above the others and moved with the finger while it is
 * the dragged row, moved back by the drag state's settle animation right after; [content] gets
 * whether it is being dragged.
 */
@Composable
fun DraggableItem(
    dragState: TabDragState,
    index: Int,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit,
) {
    val dragging = index == dragState.draggingItemIndex
    val modifier = when {
        dragging -> Modifier.zIndex(1f).graphicsLayer { translationY = dragState.draggingItemOffset }
        index == dragState.previousIndexOfDraggedItem ->
            Modifier.zIndex(1f).graphicsLayer { translationY = dragState.previousItemOffset.value }
        else -> Modifier
    }
    Column(modifier = modifier) { content(dragging) }
}

/**
 * A queue row: [card] (the artwork) beside [details]. A click runs [resetListenAction] and then
 * [onClick] (play the episode from the queue); a long click runs [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EpisodeItemView(
    card: @Composable () -> Unit,
    details: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    resetListenAction: Function0<*>,
    onLongClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = {
                    resetListenAction.invoke()
                    onClick()
                },
                onLongClick = onLongClick,
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        card()
        details()
    }
}

/** The artwork of a queue row, raised by [elevation] while the row is dragged. */
@Composable
fun EpisodeItemCard(item: Episode, viewModel: PodcastPlayerViewModel, elevation: Dp) {
    Card(
        modifier = Modifier.size(56.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        AsyncImage(
            model = item.image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(56.dp),
        )
    }
}

/**
 * The text of queue row [index]: the episode and its show, completed episodes dimmed, and a
 * button removing it from the queue (which also clears the transcript's matched-word offsets and
 * last-word position kept for the row).
 */
@Composable
fun EpisodeItemDetails(
    index: Int,
    viewModel: PodcastPlayerViewModel,
    item: Episode,
    matchedWordOffsetMap: MutableState<MutableMap<Float, Float>>,
    lastWordOffsetInWindow: MutableIntState,
) {
    Row(
        modifier = Modifier.fillMaxWidth().alpha(if (item.completed) 0.6f else 1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.name,
                style = MaterialTheme.typography.titleSmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            item.channelName?.let {
                Text(text = it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        IconButton(
            onClick = {
                matchedWordOffsetMap.value.clear()
                lastWordOffsetInWindow.intValue = 0
                viewModel.onItemDeleted(item.id)
            },
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
