/*
 * Renders episode models as 85 dp rows inside a LazyColumn that the user cannot scroll, and runs
 * it on the caller's composer. Entries of items that are not EpisodeUIModel are dropped. Each
 * remaining model keys its row by id and is handed back whole to the click, play and more
 * callbacks. The enabled flag gates all three inputs and dims the row, so they always change
 * together.
 */
package me

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import episode.ui.EpisodeUIModel

/**
 * me.d_2.k: a home section's vertical episode list (rows of 85 dp: artwork, podcast name, title, release date, a
 * play / pause button and a more button). A row's click calls [onItemClicked] with its model, the play button
 * [onTogglePlay], the more button [onContextActionClicked]; while not [enabled] the rows are dimmed and inert.
 */
object EpisodeListContent {
    /**
     * Static so Java callers reach it as EpisodeListContent.draw. A null modifier becomes the
     * plain Modifier, and a null contentPadding becomes zero padding.
     */
    @JvmStatic
    fun draw(
        items: List<*>, onTogglePlay: Function1<*, *>, onItemClicked: Function1<*, *>, modifier: Modifier?,
        contentPadding: PaddingValues?, onContextActionClicked: Function1<*, *>, enabled: Boolean, composer: Composer,
    ) {
        // The casts let the callbacks be invoked with Any?. Each later receives the EpisodeUIModel
        // itself, not its id.
        @Suppress("UNCHECKED_CAST")
        val togglePlay = onTogglePlay as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val itemClicked = onItemClicked as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val actionClicked = onContextActionClicked as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = modifier ?: Modifier,
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                userScrollEnabled = false,
            ) {
                // Keys must be unique. Two models with the same id make LazyColumn throw when the
                // list is composed.
                items(items.filterIsInstance<EpisodeUIModel>(), key = { it.id }) { item ->
                    Row(
                        Modifier.fillMaxWidth().height(85.dp).alpha(if (enabled) 1f else 0.5f)
                            .clickable(enabled = enabled) { itemClicked(item) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Artwork is a 69 dp square inside the 85 dp row, cropped to fill and
                        // clipped to 8 dp corners. No placeholder or error painter is given.
                        AsyncImage(
                            model = item.posterUrl, contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(69.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        // weight(1f) gives the text column all width left over after the artwork,
                        // the two buttons and the 12 dp gaps.
                        Column(Modifier.weight(1f)) {
                            // The podcast name line is left out when podcastName is null, so the
                            // title becomes the top line.
                            item.podcastName?.let {
                                Text(it, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                            // Titles wrap to at most two lines and then end in an ellipsis.
                            Text(item.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            // releaseDate is shown exactly as the model carries it, with no
                            // formatting here.
                            Text(item.releaseDate, style = MaterialTheme.typography.labelSmall, maxLines = 1)
                        }
                        // The icon follows item.image.isPlayed: Pause when true, PlayArrow
                        // otherwise. While disabled, the button ignores taps.
                        IconButton(onClick = { togglePlay(item) }, enabled = enabled) {
                            Icon(if (item.image.isPlayed) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
                        }
                        IconButton(onClick = { actionClicked(item) }, enabled = enabled) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                    }
                }
            }
        }
        // The composable lambda is invoked as a (Composer, Int) function with 0 changed flags,
        // composing the list straight into the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
