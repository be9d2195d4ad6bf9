/*
 * Turns an untyped list of followed series into FollowedSeriesRow values, then renders them in a
 * LazyColumn. Each row fires a callback with the series id, never the item itself. The list's
 * LazyListState is remembered inside the body and handed, with onScrollDirectionChanged, to
 * ae.f_2.r. The same state object drives the LazyColumn.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model2.LitePrinoLin
import app.home.model2.PrinoLin
import coil.compose.AsyncImage
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R

/**
 * Dd.a_2.t: the followed series list (lowered): each series ([PrinoLin] or [LitePrinoLin]) with its cover, title and
 * description; a click passes its id to [onSeriesClick], the share button its id to [onShare] (sharePodcast(String)), the
 * unfollow button its id to [onUnsubscribe]. The list's scroll direction goes to [onScrollDirectionChanged].
 */
@Suppress("UNCHECKED_CAST")
fun Dd.a_2.t(
    items: List<*>, onSeriesClick: Function1<*, *>, modifier: Modifier?, onUnsubscribe: Function1<*, *>, onShare: Function1<*, *>,
    onScrollDirectionChanged: Function1<*, *>, composer: Composer, changed: Int,
) {
    // Runs on every call, outside the composable body. Entries that are neither PrinoLin nor
    // LitePrinoLin are dropped without notice. For example, [PrinoLin, "x", LitePrinoLin] gives
    // two rows. PrinoLin's name and LitePrinoLin's title both fill the row title.
    val rows = items.mapNotNull { item ->
        when (item) {
            is PrinoLin -> FollowedSeriesRow(item.id, item.name, item.description, item.image, item)
            is LitePrinoLin -> FollowedSeriesRow(item.id, item.title, item.description, item.image, item)
            else -> null
        }
    }
    // The callback is cast unchecked to take Any?, so each caller's function must accept the
    // String id it is given. Otherwise the ClassCastException surfaces at tap time, not at
    // composition.
    fun fire(callback: Function1<*, *>, value: Any?) { (callback as Function1<Any?, Any?>).invoke(value) }
    val body: @Composable () -> Unit = {
        val listState = rememberLazyListState()
        ae.f_2.r(listState, onScrollDirectionChanged, currentComposer, 0)
        LazyColumn(modifier ?: Modifier, state = listState) {
            // Rows are keyed by series id, which keeps each row's state attached to its series
            // when the list changes. LazyColumn requires these keys to be unique, so two series
            // with the same id would fail.
            items(rows.size, key = { rows[it].id }) { index ->
                val row = rows[index]
                // The two icon buttons inside handle their own taps. Share and unfollow therefore
                // do not also fire onSeriesClick. Tapping elsewhere in the padded row opens the
                // series.
                Row(
                    Modifier.fillMaxWidth().clickable { fire(onSeriesClick, row.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The cover is cropped to fill a 64dp square, then clipped to 8dp rounded
                    // corners.
                    AsyncImage(
                        model = row.image, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
                        // A cover that is missing or does not load shows the placeholder cover, as the first commit's cover images do (LabelContent.kt:40-41).
                        placeholder = painterResource(R.drawable.placeholder_cover), error = painterResource(R.drawable.placeholder_cover),
                    )
                    // The weight gives the text column only the width left after the fixed cover
                    // and the two buttons. Long titles and descriptions therefore cut off at two
                    // lines each with an ellipsis instead of pushing the buttons off screen.
                    Column(Modifier.weight(1f)) {
                        Text(row.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        Text(row.description, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                    // Share and unfollow both pass row.id. Their string-resource content
                    // descriptions label them for accessibility, unlike the decorative cover.
                    IconButton(onClick = { fire(onShare, row.id) }) { Icon(Icons.Filled.Share, stringResource(R.string.share)) }
                    IconButton(onClick = { fire(onUnsubscribe, row.id) }) { Icon(Icons.Filled.Close, stringResource(R.string.library_series_unfollow)) }
                }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * id is a non-null String, as the LazyColumn key and the callbacks need. item keeps the source
 * object next to the extracted display fields.
 */
private class FollowedSeriesRow(val id: String, val title: String, val description: String, val image: String?, val item: Any)
