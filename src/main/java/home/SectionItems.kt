package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model.ArticleSectionUIModel
import app.home.model.BooksSectionUIModel
import app.home.model.EpisodesSectionUIModel
import app.home.model.ListSectionUiModel
import app.home.model.PlaylistsSectionUIModel
import app.home.model.PodcastsSectionUIModel
import com.bumptech.glide.PlaylistSection
import com.bumptech.glide.RecommendationCard
import com.bumptech.glide.TypedSection
import episode.ui.EpisodeUIModel

/**
 * The items of one home section under its heading, drawn by the section renderers of the sections screen
 * (com.bumptech.glide: TypedSection for episodes, PlaylistSection for playlists, RecommendationCard for podcasts);
 * books and audio articles as a row of their titles. A click on an item passes the item's id to [onItemClick]; the
 * episodes drawer's own heading calls [onSectionClick].
 */
@Composable
fun SectionItems(section: ListSectionUiModel, onSectionClick: () -> Unit, onItemClick: (String) -> Unit) {
    // An episode row hands its model (EpisodeListContent), the other renderers the item's id.
    val click: (Any?) -> Unit = { id -> onItemClick((id as? EpisodeUIModel)?.id ?: id as String) }
    when (section) {
        is EpisodesSectionUIModel ->
            TypedSection(section, click, click, { _: Any? -> onSectionClick() }, {}, {}, true, {}, currentComposer, 0)
        is PlaylistsSectionUIModel -> PlaylistSection(section, null, click, currentComposer, 0)
        is PodcastsSectionUIModel -> RecommendationCard(section, null, click, {}, currentComposer, 0)
        is BooksSectionUIModel, is ArticleSectionUIModel -> {
            val books = ((section as? BooksSectionUIModel)?.books ?: (section as ArticleSectionUIModel).articles).filterIsInstance<EpisodeUIModel>()
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(books, key = { it.id }) { book ->
                    Text(book.title, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.width(140.dp).clickable { onItemClick(book.id) })
                }
            }
        }
        else -> {}
    }
}
