/*
 * Draws one episode as a tappable row for callers that hold untyped callbacks and a raw Composer.
 * EpisodeItem casts its callbacks to one-argument functions, builds a composable body over the
 * model and runs that body in the given composer. The three callbacks are invoked only from click
 * handlers, never while composing. Each call reads the poster URL, podcast title, title, release
 * date and isPlaying afresh from the model it is given.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.podcast.ui2.EpisodeUIModel
import coil.compose.AsyncImage

/** Episode composables the merged UI dispatchers call (app.ui.compose.UiActionDispatcher case 11). */
object EpisodeComposables {
    /**
     * An episode row: artwork, title, the podcast's title and the release date, a play / pause button and a more
     * button. A tap calls [onItemClicked] with [uiModel], the play button [onPlayClicked] with it, the more button
     * [onMoreClicked].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EpisodeItem(
        uiModel: EpisodeUIModel, onItemClicked: Function1<*, *>, onMoreClicked: Function0<*>, onPlayClicked: Function1<*, *>,
        composer: Composer, changed: Int,
    ) {
        // Function1<*, *> cannot be invoked directly, so these casts let the callbacks be called
        // with the model; each must therefore accept an EpisodeUIModel argument.
        val itemClicked = onItemClicked as (Any?) -> Any?
        val playClicked = onPlayClicked as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable { itemClicked(uiModel) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The artwork loads asynchronously from posterUrl and is cropped to fill a 64 dp
                // square with 8 dp corners.
                AsyncImage(
                    model = uiModel.posterUrl, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
                )
                // weight(1f) gives the texts whatever width is left after the image, both buttons
                // and the 12 dp gaps, so long text ellipsizes instead of pushing the buttons out
                // of the row.
                Column(Modifier.weight(1f)) {
                    // The podcast title sits above the episode title, and both are cut with an
                    // ellipsis.
                    Text(uiModel.podcast.title, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(uiModel.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    // The release date is shown exactly as the string it arrives as, on a single
                    // line.
                    Text(uiModel.releaseDate, style = MaterialTheme.typography.labelSmall, maxLines = 1)
                }
                // The play button passes the same model as a row tap, so callers tell playing
                // apart from opening only by which callback fires.
                IconButton(onClick = { playClicked(uiModel) }) {
                    Icon(if (uiModel.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
                }
                // onMoreClicked takes no argument, so a caller that needs the episode must capture
                // it itself.
                IconButton(onClick = { onMoreClicked.invoke() }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
