package app.player.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.podcast.ui2.ParagraphUI
import app.podcast.ui2.ScrollUIModelType
import kotlinx.coroutines.launch

/**
 * The "back to the playing part" button of the transcript, shown while the list is scrolled away
 * from it: a click scrolls [listState] to the paragraph being played (after the leading row, and
 * the header row while [isSearching]) and then runs [resetListenAction]. With no playing
 * paragraph the list goes to its top.
 */
@Composable
fun playSectionContent(
    listState: LazyListState,
    items: List<ScrollUIModelType>,
    isSearching: Boolean,
    resetListenAction: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        SmallFloatingActionButton(
            onClick = {
                val playing = items.indexOfFirst { it is ParagraphUI && it.isPlaying }
                val fixedRows = if (isSearching) 2 else 1
                val target = if (playing < 0) 0 else playing + fixedRows
                scope.launch {
                    listState.animateScrollToItem(target, -listState.layoutInfo.viewportSize.height / 4)
                    resetListenAction()
                }
            },
        ) {
            Icon(Icons.Filled.PlayArrow, contentDescription = null)
        }
    }
}
