/*
 * Turns a mixed list into playlist cards and shows them as a vertical lazy list of rows, each with
 * artwork, title, an optional subtitle and an optional subscribe button. p converts the items once
 * per call, then runs its composable body directly with the caller's composer. PlaylistCardRow
 * draws one card and casts the untyped callbacks only when they are used, so a callback that is
 * not a one-argument function does nothing.
 */
package com.bumptech.glide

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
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
import app.cardmodels.CardModel
import app.home.model2.Playlist
import app.mappers.Mappers
import coil.compose.AsyncImage

/**
 * p: a list of playlist cards (lowered): each card ([CardModel], or a [Playlist] shown as its card) with its
 * artwork, title and subtitle; a click passes the playlist's id to [onItemClicked], the subscribe button passes it
 * to [onItemAction]. Bit 8 of [mask] leaves the modifier at Modifier.
 */
@Suppress("UNCHECKED_CAST")
fun Dd.a_2.p(items: List<*>, onItemClicked: Any?, onItemAction: Any?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
    // When bit 8 of mask is set, a non-null modifier is ignored as well; a null modifier also
    // falls back to Modifier.
    val listModifier = if (mask and 8 != 0) Modifier else modifier ?: Modifier
    // Items that are neither a CardModel nor a Playlist are dropped, so they get no row; a
    // Playlist goes through Mappers.toPlaylistCard with the arguments null and 3 as they stand.
    val cards = items.mapNotNull { item ->
        when (item) {
            is CardModel -> item
            is Playlist -> Mappers.toPlaylistCard(item, null, 3)
            else -> null
        }
    }
    // The lambda is cast to its (Composer, Int) form and called with changed 0, so it composes
    // inside the caller's composer.
    val body: @Composable () -> Unit = {
        LazyColumn(listModifier.fillMaxSize()) {
            // Rows are keyed by card id, which must be unique within the list, because LazyColumn
            // rejects duplicate keys.
            items(cards, key = { it.id }) { card -> PlaylistCardRow(card, onItemClicked, onItemAction) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * One card row: a tap anywhere on it reports card.id to onItemClicked, and the trailing button
 * reports the same id to onItemAction.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PlaylistCardRow(card: CardModel, onItemClicked: Any?, onItemAction: Any?) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        Modifier.fillMaxWidth().clickable { (onItemClicked as? Function1<Any?, Any?>)?.invoke(card.id) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The artwork is cropped to fill a 64 dp square and then clipped to 8 dp rounded corners.
        AsyncImage(
            model = card.imageUrl, contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
        )
        // weight(1f) gives the text all width left over, which keeps the action button at the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(card.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            val subtitle = card.subtitle
            // A null or empty subtitle leaves the row with the title only.
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // The button appears only when onItemAction is a one-argument function; otherwise the row
        // has no trailing button.
        val action = onItemAction as? Function1<Any?, Any?>
        if (action != null) {
            IconButton(onClick = { action.invoke(card.id) }) {
                // The icon follows card.isSubscribed only; a tap does not change it until a new
                // card arrives.
                Icon(if (card.isSubscribed) Icons.Filled.Check else Icons.Filled.Add, contentDescription = null)
            }
        }
    }
}
