/*
 * Lays out the audio book details as one scrolling LazyColumn and forwards each user action to a
 * callback passed in by the caller. content is the entry point taking a Composer: it wraps the
 * private composable in a lambda and runs it inside that composer. Items appear in a fixed order:
 * top bar, cover and header block, chapters, related items, then the episodes link. Chapter
 * callbacks receive a position and related-item callbacks an id, while play, download and bookmark
 * callbacks receive the whole AudioBook.
 */
package com.telberia.podcast.modules.home.audio_book.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.home.model2.AudioBook
import app.home.model2.ChapterScript
import coil.compose.AsyncImage
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.ItemLambda

/**
 * The audio book details content: top bar (back, share, more), cover, title and author (follow
 * opens the author), play and download buttons, description, chapters (the one at selectedIndex
 * highlighted; a click plays from it) and the related items (click opens, long click acts on it).
 */
object AudioBookScreen {
    /**
     * changed and changed1 are accepted but not read; the body is always invoked with a changed
     * mask of 0.
     */
    fun content(
        details: AudioBook,
        selectedIndex: Int,
        enabled: Boolean,
        onEpisodeClick: ItemLambda,
        onBookAction: ItemLambda,
        onShareClick: CallbackLambda,
        onBackClick: CallbackLambda,
        onChapterClick: ItemLambda,
        onFollowClick: CallbackLambda,
        onPlayClick: ItemLambda,
        onItemClick: ItemLambda,
        onItemLongClick: ItemLambda,
        onMoreClick: CallbackLambda,
        onDownloadClick: ItemLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val body: @Composable () -> Unit = {
            AudioBookDetailsContent(
                details, selectedIndex, enabled, onEpisodeClick, onBookAction, onShareClick, onBackClick,
                onChapterClick, onFollowClick, onPlayClick, onItemClick, onItemLongClick, onMoreClick, onDownloadClick,
            )
        }
        // A composable lambda is called at runtime with a Composer and a changed mask, so this
        // cast lets plain code run it inside the given composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * combinedClickable on the related rows is an experimental foundation API and needs this opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AudioBookDetailsContent(
    details: AudioBook,
    selectedIndex: Int,
    enabled: Boolean,
    onEpisodeClick: ItemLambda,
    onBookAction: ItemLambda,
    onShareClick: CallbackLambda,
    onBackClick: CallbackLambda,
    onChapterClick: ItemLambda,
    onFollowClick: CallbackLambda,
    onPlayClick: ItemLambda,
    onItemClick: ItemLambda,
    onItemLongClick: ItemLambda,
    onMoreClick: CallbackLambda,
    onDownloadClick: ItemLambda,
) {
    // Entries that are not ChapterScript are dropped, so indexes count only the kept chapters: for
    // [script A, other X, script B], B gets index 1 both for highlighting and in onChapterClick.
    val chapters = details.episodeChapters.filterIsInstance<ChapterScript>()
    // A null related list becomes empty, so no related rows are shown.
    val related = details.mediaContentData.relatedItems.orEmpty()
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBackClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                // This empty weighted Row takes up the free width and pushes share and more to the
                // right end.
                Row(Modifier.weight(1f)) {}
                IconButton(onClick = { onShareClick() }) { Icon(Icons.Filled.Share, contentDescription = null) }
                IconButton(onClick = { onMoreClick() }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }
        item {
            Column(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                AsyncImage(
                    model = details.coverLink ?: details.image,
                    contentDescription = null,
                    modifier = Modifier.size(200.dp).clip(RoundedCornerShape(8.dp)),
                )
                Text(details.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                val author = details.author
                // The author line is only shown when an author exists; clicking it calls
                // onFollowClick with no argument.
                if (author != null) {
                    Text(
                        author.name,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.clickable { onFollowClick() },
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only Play follows enabled; the download and bookmark buttons stay clickable
                    // when it is false.
                    Button(onClick = { onPlayClick(details) }, enabled = enabled) {
                        Text(stringResource(R.string.play))
                    }
                    // The download button is only shown for downloadable books.
                    if (details.isDownloadable) {
                        OutlinedButton(onClick = { onDownloadClick(details) }) {
                            Text(stringResource(R.string.download))
                        }
                    }
                    OutlinedButton(onClick = { onBookAction(details) }) {
                        // The label flips with isBookmarked, but both states call the same
                        // onBookAction with the book, so the callback must decide between saving
                        // and removing.
                        Text(stringResource(if (details.isBookmarked) R.string.remove_from_bookmarks else R.string.save_to_bookmarks))
                    }
                }
                Text(details.description, style = MaterialTheme.typography.bodyMedium)
            }
        }
        itemsIndexed(chapters) { index, chapter ->
            Text(
                chapter.title,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().clickable { onChapterClick(index) }.padding(16.dp, 12.dp),
            )
        }
        items(related) { item ->
            Text(
                item.name,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onItemClick(item.id) }, onLongClick = { onItemLongClick(item.id) })
                    .padding(16.dp, 12.dp),
            )
        }
        item {
            Text(
                stringResource(R.string.episodes_section_title),
                modifier = Modifier.fillMaxWidth().clickable { onEpisodeClick(details.id) }.padding(16.dp),
            )
        }
    }
}
