package R8

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import coil.compose.AsyncImage

/** The title a card shows for [item], read from the UI models these lists carry (null when it has none). */
internal fun cardTitle(item: Any?): String? = when (item) {
    is app.home.model.PlaylistUIModel -> item.title
    is app.home.model.PodcastItemUIModel -> item.title
    is app.home.model.CategorisedEpisodesSectionUIModel -> item.title
    is S8.g_2 -> item.c
    else -> null
}

/** The image URL a card shows for [item] (null when it has none). */
internal fun cardImage(item: Any?): String? = when (item) {
    is app.home.model.PlaylistUIModel -> item.imgURL
    is app.home.model.PodcastItemUIModel -> item.imgURL
    is app.home.model.CategorisedEpisodesSectionUIModel -> item.image
    is S8.g_2 -> item.d
    else -> null
}

/**
 * The plain card of these R8 holders: [item]'s image over its title, [width] dp wide; a click calls [onClick],
 * a long click [onLongClick]; [onPlay] and [onMore], when given, get a play and a more button under it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun HolderCard(
    item: Any?,
    width: Float,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)? = null,
    onPlay: (() -> Unit)? = null,
    onMore: (() -> Unit)? = null,
    shape: Shape = RectangleShape,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.width(width.dp).combinedClickable(
            enabled = onClick != null || onLongClick != null,
            onLongClick = onLongClick,
            onClick = { onClick?.invoke() },
        )
    ) {
        AsyncImage(
            model = cardImage(item),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(shape),
        )
        val title = cardTitle(item)
        if (title != null) Text(title, maxLines = 2)
        if (onPlay != null || onMore != null) {
            Row {
                if (onPlay != null) IconButton(onClick = onPlay) { Icon(Icons.Filled.PlayArrow, contentDescription = null) }
                if (onMore != null) IconButton(onClick = onMore) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Any?.call1(arg: Any?) {
    (this as Function1<Any?, Any?>?)?.invoke(arg)
}

/**
 * R8-merged LazyRow contents of UiHelpers: with an items list first (PlaylistsRow: items, onSeeMore,
 * onPlaylistClicked, onPlayClicked, itemWidth) one card per playlist and, when onSeeMore is given, a trailing
 * see-more button; with a CategorisedEpisodesSectionUIModel first (ItemsRow: uiModel, onPrimaryAction,
 * onItemClicked, onSecondaryAction, itemWidth) one card per categorised entry of the section.
 */
class t_2(
    @JvmField val p0: Any?,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val itemWidth: Float,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (p0 is app.home.model.CategorisedEpisodesSectionUIModel) {
            val entries = p0.categorisedEpisodes.toList()
            scope.items(entries.size) { index ->
                val entry = entries[index]
                HolderCard(
                    entry, itemWidth,
                    onClick = { p2.call1(entry) },
                    onPlay = if (p1 != null) ({ p1.call1(entry) }) else null,
                    onMore = if (p3 != null) ({ p3.call1(entry) }) else null,
                )
            }
        } else {
            val items = (p0 as List<*>?).orEmpty()
            scope.items(items.size) { index ->
                val item = items[index]
                HolderCard(
                    item, itemWidth,
                    onClick = { p2.call1(item) },
                    onPlay = if (p3 != null) ({ p3.call1(item) }) else null,
                )
            }
            @Suppress("UNCHECKED_CAST")
            val seeMore = p1 as Function0<Any?>?
            if (seeMore != null) {
                scope.item {
                    IconButton(onClick = { seeMore.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null) }
                }
            }
        }
    }
}
