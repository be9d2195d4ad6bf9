/*
 * Renders an episodes section as a column: a single play-all button, then one row per
 * EpisodeUIModel found in section.episodes. show filters the section's raw list once per call,
 * wraps each untyped callback in a small local helper that casts and invokes it, and runs the
 * composable body in the given composer. No state is kept between calls, so every row is rebuilt
 * from the section passed in.
 */
package com.bumptech.glide

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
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
import app.home.model.EpisodesSectionUIModel
import app.player.PlaybackStateMapper
import coil.compose.AsyncImage
import episode.ui.EpisodeUIModel

/**
 * The episodes section as a list (me.d_2.q, lowered): a play-all button ([onPlayClick]), then each episode's
 * poster, title and podcast; a click passes the episode's id to [onClick] (and the episode to [onSectionItemClick]
 * when there is one), a long press its id to [onLongClick], the play button its id to [onPlayPauseClick], "more"
 * the episode to [onMoreClick].
 */
object EpisodeListRows {
    /**
     * The opt-in is needed for combinedClickable, which carries both the tap and the long-press
     * handler of each row.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        section: EpisodesSectionUIModel, onSectionItemClick: Function1<*, *>?, onClick: Function1<*, *>,
        onLongClick: Function1<*, *>, onPlayClick: Function0<*>, modifier: Modifier?, onMoreClick: Function1<*, *>,
        onPlayPauseClick: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        // Entries that are not EpisodeUIModel are dropped silently, so a mixed list shows fewer
        // rows, and an empty one leaves only the play-all button.
        val episodes = section.episodes.filterIsInstance<EpisodeUIModel>()
        // fire casts a Function1<*, *> to a function of Any? and calls it. The safe call skips a
        // null callback, and only onSectionItemClick can be null.
        fun fire(callback: Function1<*, *>?, value: Any?) { (callback as Function1<Any?, Any?>?)?.invoke(value) }
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                // Play-all takes no argument and does not depend on the episodes, so it shows even
                // when the section has none.
                IconButton(onClick = { onPlayClick.invoke() }, modifier = Modifier.padding(start = 8.dp)) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = null)
                }
                // Rows have no keys and are matched by position across recompositions. A tap fires
                // onClick with the id first, then onSectionItemClick with the episode.
                episodes.forEach { episode ->
                    Row(
                        Modifier.fillMaxWidth()
                            .combinedClickable(
                                onClick = { fire(onClick, episode.id); fire(onSectionItemClick, episode) },
                                onLongClick = { fire(onLongClick, episode.id) },
                            )
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Posters are 56 dp squares, cropped, with 8 dp rounded corners.
                        AsyncImage(
                            model = episode.posterUrl, contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        // weight(1f) gives the texts the width the poster and both buttons leave,
                        // so long titles ellipsize rather than displace the buttons.
                        Column(Modifier.weight(1f)) {
                            Text(episode.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            // podcastName is nullable; without one the row shows only the title
                            // and leaves no empty line.
                            episode.podcastName?.let {
                                Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                        }
                        // Only the Playing state shows the pause icon; every other playback state
                        // shows play.
                        val playing = episode.playbackState == PlaybackStateMapper.ItemPlaybackState.Playing
                        // The id is passed in both states, so the callback itself decides whether
                        // to play or to pause.
                        IconButton(onClick = { fire(onPlayPauseClick, episode.id) }) {
                            Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
                        }
                        // More passes the whole episode, unlike the id-based row, long-press and
                        // play callbacks.
                        IconButton(onClick = { fire(onMoreClick, episode) }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
