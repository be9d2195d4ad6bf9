/*
 * Draws a whole podcasts section: a header row with the title, an optional description and an
 * arrow button, then a horizontal row of 120 dp covers. PodcastsSection casts its three callbacks
 * once, filters the section's items and runs the composable body with the caller's composer. The
 * header tap and the arrow both pass the whole section, and a cover tap passes its single
 * PodcastItemUIModel.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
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
import app.home.model.PodcastItemUIModel
import app.home.model.PodcastsSectionUIModel
import coil.compose.AsyncImage

/** Home section composables the merged UI dispatchers call (app.ui.compose.UiActionDispatcher case 12). */
object SectionComposables {
    /**
     * A podcasts section: its title (a tap calls [onHeaderClicked] with the section) with a trailing arrow
     * ([trailingAction] with the section), then a row of podcast covers; a cover's tap calls [onItemClicked] with
     * its PodcastItemUIModel.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PodcastsSection(
        section: PodcastsSectionUIModel, onHeaderClicked: Function1<*, *>, onItemClicked: Function1<*, *>,
        trailingAction: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        // These casts cannot fail because of erasure; a callback that expects another argument
        // type fails only when it is invoked.
        val headerClicked = onHeaderClicked as (Any?) -> Any?
        val itemClicked = onItemClicked as (Any?) -> Any?
        val trailing = trailingAction as (Any?) -> Any?
        val podcasts = section.podcasts.filterIsInstance<PodcastItemUIModel>()
        // The lambda is cast to its (Composer, Int) form and run with changed 0 inside the
        // caller's composer.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                // clickable comes before padding, so the padding is part of the header's tap
                // target; there is no end padding, so the arrow button sits at the row's end.
                Row(
                    Modifier.fillMaxWidth().clickable { headerClicked(section) }.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the texts the width the arrow button does not use.
                    Column(Modifier.weight(1f)) {
                        Text(section.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // A description that is empty or only whitespace is left out, and the
                        // header then shows the title alone.
                        if (section.description.isNotBlank()) {
                            Text(section.description, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                    // The IconButton handles its own tap, so tapping the arrow calls
                    // trailingAction and not the header's onHeaderClicked.
                    IconButton(onClick = { trailing(section) }) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    }
                }
                // The 16 dp content padding insets the first and last covers while still letting
                // the covers scroll to the screen edges.
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Covers are keyed by podcast id, which must be unique within the section.
                    items(podcasts, key = { it.id }) { podcast ->
                        Column(Modifier.width(120.dp).clickable { itemClicked(podcast) }) {
                            // The podcast title serves as the cover's content description, so the
                            // cover is announced by name.
                            AsyncImage(
                                model = podcast.imgURL, contentDescription = podcast.title, contentScale = ContentScale.Crop,
                                modifier = Modifier.size(120.dp).clip(RoundedCornerShape(8.dp)),
                            )
                            // The title sits 4 dp below the cover and is cut to two lines with an
                            // ellipsis.
                            Text(
                                podcast.title, style = MaterialTheme.typography.bodySmall, maxLines = 2,
                                overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp),
                            )
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
