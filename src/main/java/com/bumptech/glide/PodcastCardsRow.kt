/*
 * Shows the podcasts section as a horizontal lazy row in one of two looks chosen by isCard, and
 * exposes the section's displayType under the name e. x keeps only the section's
 * PodcastItemUIModel entries and sizes, clips and aligns every tile from the single isCard flag. A
 * tap always reports the podcast's id first and then, if a second callback is given, the item
 * itself.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model.PodcastItemUIModel
import app.home.model.PodcastsSectionUIModel
import coil.compose.AsyncImage

/** The podcasts section's display type under the name R8 gave it (declaration order: e). */
val PodcastsSectionUIModel.e: app.home.model2.PodcastDisplayType get() = displayType

/**
 * a.a_2.x: the podcasts section's row (lowered): each podcast's cover and title, as large rounded cards when
 * [isCard], else as small round covers; a click passes the podcast's id to [onPodcastClicked] and the item to
 * [onItemClick] when there is one.
 */
@Suppress("UNCHECKED_CAST")
fun a.a_2.x(
    section: PodcastsSectionUIModel, onItemClick: Function1<*, *>?, onPodcastClicked: Function1<*, *>, isCard: Boolean,
    composer: Composer, changed: Int,
) {
    // Entries of any other type are dropped; for example, five entries with one of another type
    // give four tiles.
    val podcasts = section.podcasts.filterIsInstance<PodcastItemUIModel>()
    // The body is called directly with the caller's composer and changed 0.
    val body: @Composable () -> Unit = {
        val size = if (isCard) 140.dp else 96.dp
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Tiles are keyed by podcast id, which must be unique within the row.
            items(podcasts.size, key = { podcasts[it].id }) { index ->
                val podcast = podcasts[index]
                // The tile is as wide as its cover (140 dp as a card, 96 dp otherwise), so the
                // title wraps within the cover's width. onPodcastClicked is cast without a null
                // check and is always invoked; onItemClick is skipped when null.
                Column(
                    Modifier.width(size).clickable {
                        (onPodcastClicked as Function1<Any?, Any?>).invoke(podcast.id)
                        (onItemClick as Function1<Any?, Any?>?)?.invoke(podcast)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The cover is clipped to an 8 dp rounded rectangle for cards and to a circle
                    // otherwise.
                    AsyncImage(
                        model = podcast.imgURL, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(size).clip(if (isCard) RoundedCornerShape(8.dp) else CircleShape),
                    )
                    // Under a card the title is start-aligned, and under a round cover it is
                    // centred; either way it is cut to two lines with an ellipsis.
                    Text(
                        podcast.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis,
                        textAlign = if (isCard) TextAlign.Start else TextAlign.Center,
                    )
                }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
