package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cardmodels.CardModel
import app.home.model.PlaylistsSectionUIModel
import coil.compose.AsyncImage

/** The playlists section's display type under the name R8 gave it (declaration order: e). */
val PlaylistsSectionUIModel.e: app.home.model2.CategorisedEpisodesDisplayType get() = displayType

/**
 * The playlists section's row of cards (me.d_2.m, lowered): each playlist card's artwork and title; a click passes
 * the playlist's id to [onPlaylistClicked] and the card to [onItemClick] when there is one. Bit 8 of the lowered
 * mask (a null [modifier]) leaves the row at Modifier.
 */
object PlaylistCardsRow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        section: PlaylistsSectionUIModel, onItemClick: Function1<*, *>?, onPlaylistClicked: Function1<*, *>,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val cards = section.playlists.filterIsInstance<CardModel>()
        val body: @Composable () -> Unit = {
            LazyRow(
                modifier ?: Modifier, contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(cards.size, key = { cards[it].id }) { index ->
                    val card = cards[index]
                    Column(
                        Modifier.width(140.dp).clickable {
                            (onPlaylistClicked as Function1<Any?, Any?>).invoke(card.id)
                            (onItemClick as Function1<Any?, Any?>?)?.invoke(card)
                        },
                    ) {
                        AsyncImage(
                            model = card.imageUrl, contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(140.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        Text(card.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
