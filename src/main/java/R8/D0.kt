package R8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cardmodels.CardModel
import app.home.model.MinimalUserUIModel
import app.home.model.PodcastItemUIModel
import app.lambda.SectionItemClickParams
import com.telberia.podcast.modules.home.domain.SectionType
import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType
import app.ui.compose4.k1_2
import coil.compose.AsyncImage

/**
 * R8-merged content of the sections list (com.bumptech.glide.SectionsScreen): the optional [header] item (a lowered
 * composable), one row per
 * item of [sections] (keyed by [itemKey]): an episode as its episode card (e_2.j), a card, podcast or user as an
 * image-and-title row, a section (a channel's) as its title and its items' rows. A click passes the item to [onItemClicked] (a channel section's item, its id and kind to [onItemLongClicked]), the play
 * button to [onItemPlayClicked]; "more" passes it to [onItemMoreClicked] and opens the options sheet for it
 * ([sheetState]). The footer shows a progress indicator while [isLoadingMore], else (with [showFooter]) the search
 * prompt ([onNavigateToSearch]).
 */
@Suppress("UNCHECKED_CAST")
class D0(
    @JvmField val header: Function2<*, *, *>?,
    @JvmField val sections: List<*>,
    @JvmField val isLoadingMore: Boolean,
    @JvmField val onItemClicked: Function1<*, *>,
    @JvmField val onItemLongClicked: Function1<*, *>,
    @JvmField val onItemPlayClicked: Function1<*, *>?,
    @JvmField val onNavigateToSearch: Function0<*>,
    @JvmField val onMenuItemClicked: Function1<*, *>,
    @JvmField val onItemMoreClicked: Function1<*, *>,
    @JvmField val showFooter: Boolean,
    @JvmField val onRetry: Function0<*>,
    @JvmField val itemKey: Function1<*, *>,
    @JvmField val headerAction: Function0<*>?,
    @JvmField val scrolledState: State<*>,
    @JvmField val sheetState: MutableState<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val headerContent = header as Function2<Composer, Int, Unit>?
        if (headerContent != null) {
            scope.item { headerContent(currentComposer, 0) }
        }
        scope.items(sections.size, key = { index -> (itemKey as Function1<Any?, Any>).invoke(sections[index]) }) { index ->
            ItemRow(sections[index])
        }
        if (isLoadingMore) {
            scope.item {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        } else if (showFooter) {
            scope.item {
                TextButton(onClick = { onNavigateToSearch.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Icon(Icons.Filled.Search, contentDescription = null)
                }
            }
        }
    }

    private fun click(callback: Function1<*, *>?, item: Any?) {
        (callback as Function1<Any?, Any?>?)?.invoke(item)
    }

    private fun openOptions(item: Any?) {
        click(onItemMoreClicked, item)
        (sheetState as MutableState<Any?>).value = k1_2(item)
    }

    @Composable
    private fun ItemRow(item: Any?) {
        if (item is episode.ui.EpisodeUIModel) {
            com.bumptech.glide.e_2.j(
                item, "", false,
                onItemPlayClicked?.let { { _: Any? -> click(it, item) } },
                { _: Any? -> click(onItemClicked, item) },
                { _: Any? -> openOptions(item) },
                null, Modifier.fillMaxWidth(), currentComposer, 0,
            )
            return
        }
        if (item is app.home.model2.HomeSection<*>) {
            // A channel's section: its title, then its items; a tap passes the item's id and kind to the section's item
            // click (the fourth callback, ActionDispatcher 0 on the channel page, as the home passes its section click there).
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(item.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
                for (sectionItem in item.items) {
                    val (title, image) = when (sectionItem) {
                        is app.home.model2.Podcast -> sectionItem.name to sectionItem.image
                        is app.home.model2.Playlist -> sectionItem.name to sectionItem.image
                        is app.home.model2.Episode -> sectionItem.name to sectionItem.image
                        else -> continue
                    }
                    val type = when {
                        sectionItem is app.home.model2.Podcast -> ClickableSectionItemType.Podcast
                        sectionItem is app.home.model2.Playlist -> ClickableSectionItemType.Playlist
                        (sectionItem as app.home.model2.Episode).type == SectionType.Episode -> ClickableSectionItemType.Episode
                        else -> null
                    }
                    ItemRow(title, null, image, { type?.let { click(onItemLongClicked, SectionItemClickParams(sectionItem.id, it)) } }, null)
                }
            }
            return
        }
        val (title, subtitle, image) = when (item) {
            is CardModel -> Triple(item.title, item.subtitle, item.imageUrl)
            is PodcastItemUIModel -> Triple(item.title, null, item.imgURL)
            is MinimalUserUIModel -> Triple(item.name, item.userHandle, item.img)
            else -> return
        }
        ItemRow(title, subtitle, image, { click(onItemClicked, item) }, { openOptions(item) })
    }

    /** An image-and-title row; [onMore] (when given) is its more button. */
    @Composable
    private fun ItemRow(title: String, subtitle: String?, image: Any?, onClick: () -> Unit, onMore: (() -> Unit)?) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AsyncImage(
                model = image, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
            )
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            if (onMore != null) IconButton(onClick = onMore) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        }
    }
}
