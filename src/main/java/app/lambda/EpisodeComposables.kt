package app.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.podcast.ui2.EpisodeUIModel
import coil.compose.AsyncImage

/** The list state an episode list's items are placed in. */
typealias EpisodeListState = LazyListState

/** The episode list items as the lowered list content calls them. */
object EpisodeComposables {
    /** The play state of [episode]. */
    @JvmStatic
    fun statusOf(episode: EpisodeUIModel): EpisodeStatus? = episodeStatus(episode)

    /**
     * One item of an episode list: [content] (the episode row, a composable lambda) placed full
     * width in the item; [listState] and [index] are the list and the item's place in it.
     */
    @JvmStatic
    fun EpisodeListItem(
        @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
        @Suppress("UNUSED_PARAMETER") listState: EpisodeListState?,
        @Suppress("UNUSED_PARAMETER") index: Int,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth()) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * An episode as a list row or card: its artwork, title and subtitle (or release date), the
 * play/pause button ([onPlay]) and the more-options button ([onMore]); a click on the row goes
 * to [onClick].
 */
@Composable
internal fun EpisodeItem(
    episode: EpisodeUIModel,
    padding: PaddingValues,
    onClick: ((Any?) -> Any?)?,
    onPlay: ((Any?) -> Any?)?,
    onMore: ((Any?) -> Any?)?,
) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke(episode) }.padding(padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AsyncImage(
            model = episode.posterUrl,
            contentDescription = episode.title,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
        )
        Column(Modifier.weight(1f)) {
            Text(episode.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(episode.subtitle ?: episode.releaseDate, style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
        if (onPlay != null) {
            IconButton(onClick = { onPlay(episode) }) {
                Icon(if (episode.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
            }
        }
        if (onMore != null) {
            IconButton(onClick = { onMore(episode) }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        }
    }
}
