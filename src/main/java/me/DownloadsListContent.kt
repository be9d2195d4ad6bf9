package me

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.mapper.EpisodeListItem
import coil.compose.AsyncImage
import com.telberia.podcast.R
import theme.primaryText

/**
 * me.d_2.j: the downloads list: [header] (a lazy item content: the count and delete-all row), then one row per
 * downloaded episode ([items], EpisodeListItem): artwork, title, a play / pause button ([onTogglePlaying] with the
 * id) ([onContextActionClicked] takes an action picked in an options sheet the build does not have, so the rows have no
 * more button); a tap calls [onEpisode] with the episode id (A6.c0_2 5 navigates by id).
 * The list scrolls inside [scrollConnection]; the scroll direction goes to ae.f_2.r's listener.
 */
object DownloadsListContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun draw(
        items: List<*>, onTogglePlaying: Function1<*, *>, scrollConnection: NestedScrollConnection,
        onContextActionClicked: Function1<*, *>, onEpisode: Function1<*, *>, onScrollDirectionChanged: Function1<*, *>,
        header: Any, composer: Composer,
    ) {
        val togglePlaying = onTogglePlaying as (Any?) -> Any?
        val episodeClicked = onEpisode as (Any?) -> Any?
        // The header HomeSectionContent.o hands is a composable lambda (d0.a_2) over SwitchingComposableLambda 0, a
        // (composer, changed) body: it takes no item scope.
        val headerContent: (Any?, Composer, Int) -> Any? =
            if (header is androidx.compose.runtime.internal.ComposableLambda) { _, c, i -> header.invoke(c, i) } else header as Function3<Any?, Composer, Int, Unit>
        val rows = items.filterIsInstance<EpisodeListItem>()
        val body: @Composable () -> Unit = {
            val listState = rememberLazyListState()
            ae.ScrollDirectionEffect.attach(listState, onScrollDirectionChanged, currentComposer, 0)
            LazyColumn(Modifier.fillMaxSize().nestedScroll(scrollConnection), state = listState) {
                item(key = "header") { headerContent(this, currentComposer, 0) }
                items(rows, key = { it.episode.id }) { row ->
                    val episode = row.episode
                    Row(
                        Modifier.fillMaxWidth().clickable { episodeClicked(episode.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        AsyncImage(
                            model = episode.image, contentDescription = null, contentScale = ContentScale.Crop,
                            placeholder = painterResource(R.drawable.placeholder_cover), error = painterResource(R.drawable.placeholder_cover),
                            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        Column(Modifier.weight(1f)) {
                            Text(
                                episode.name, maxLines = 2, overflow = TextOverflow.Ellipsis,
                                style = if (row.highLight) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium,
                                color = if (row.highLight) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.primaryText,
                            )
                        }
                        IconButton(onClick = { togglePlaying(episode.id) }) {
                            Icon(if (row.updateProgress) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
