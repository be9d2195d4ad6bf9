/*
 * Renders the book author screen from a BookAuthorUIModel, holds a standalone progress body for
 * its prompt, and turns a book click into navigation to that audiobook's details. Callbacks arrive
 * as Any? and run through fire0 or fire1, which invoke only functions of the right arity. The
 * content shows nothing, an error with retry, a spinner, or a lazy list whose end asks onLoadMore
 * for more books.
 */
package app.bookauthor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.NavHostFragment
import app.bookauthor2.BookAuthorUIModel
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment
import episode.ui.EpisodeUIModel
import h7.ContentState
import h7.ErrorMessageState

/**
 * A callback that is null or not a Function0 is skipped instead of failing the click.
 */
@Suppress("UNCHECKED_CAST")
private fun Any?.fire0() {
    (this as? Function0<Any?>)?.invoke()
}

/**
 * The same for one argument: anything but a Function1 is skipped and the argument is dropped.
 */
@Suppress("UNCHECKED_CAST")
private fun Any?.fire1(arg: Any?) {
    (this as? Function1<Any?, Any?>)?.invoke(arg)
}

/**
 * The book author screen body (lowered): the author's name and description over their books; a
 * book opens its page, its play button toggles playback, the list's end loads more books while the
 * pagination loader shows; a failed load shows its message with a retry.
 */
object AuthorScreen {
    @JvmStatic
    fun content(
        state: BookAuthorUIModel?, onRetry: Any?, onTogglePlay: Any?, onBookClick: Any?, onLinkClick: Any?,
        onLoadMore: Any?, onContextAction: Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val screen = state?.showScreenState
            when {
                state == null -> Unit
                // The error branch comes before the content check, so an ErrorMessageState shows
                // its message resource and a retry button that calls onRetry.
                screen is ErrorMessageState ->
                    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(stringResource(screen.code))
                        TextButton(onClick = { onRetry.fire0() }) { Text(stringResource(R.string.try_again)) }
                    }
                // Any other non-content state shows a spinner; for example, a model whose
                // showScreenState is null lands here, not in the list.
                screen !is ContentState ->
                    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator()
                    }
                else ->
                    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        // The name and description header is shown only when an author is set; the
                        // books are listed either way.
                        state.author?.let { author ->
                            item {
                                Text(author.name, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(vertical = 12.dp))
                                author.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                            }
                        }
                        // A book that is not an EpisodeUIModel still gets a row, with an empty
                        // title and null ids passed to its clicks.
                        items(state.books) { book ->
                            val row = book as? EpisodeUIModel
                            // The whole row passes its book's id to onBookClick; NavigateAction,
                            // for one, returns without navigating when that id is not a String.
                            Row(Modifier.fillMaxWidth().clickable { onBookClick.fire1(row?.id) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(row?.title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                                IconButton(onClick = { onTogglePlay.fire1(row?.id) }) {
                                    // Pause while this book plays (the row's image, which BookAuthorUiStateReducer maps from isBookPlaying).
                                    androidx.compose.material3.Icon(painterResource(if (row?.image?.isPlayed == true) R.drawable.ic_episode_details_pause_icon else R.drawable.ic_play_button), contentDescription = null)
                                }
                            }
                        }
                        // The list's end shown: the next page (loadMoreBooks skips while a page loads or after the last).
                        if (state.books.isNotEmpty()) item { androidx.compose.runtime.LaunchedEffect(state.books.size) { onLoadMore.fire0() } }
                        // The pagination spinner is the last item, after the load-more trigger, so
                        // it shows below the books while the next page loads.
                        if (state.showPaginationLoader) {
                            item {
                                Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
            }
        }
        // The body runs with 0 as its changed flags; the changed argument is not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The book author screen's prompt body: a progress indicator while the prompt's request runs. */
object AuthorContent {
    @JvmField
    val INSTANCE: (Composer, Int) -> Unit = run {
        val body: @Composable () -> Unit = {
            Surface(shape = MaterialTheme.shapes.medium) {
                Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) { CircularProgressIndicator() }
            }
        }
        // The lambda is stored, not run; each caller invokes INSTANCE with its own composer.
        @Suppress("UNCHECKED_CAST")
        body as (Composer, Int) -> Unit
    }
}

/** A click on one of the author's books ([kind] 17): opens that audiobook's page. */
class NavigateAction(private val fragment: BookAuthorFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(id: Any?) {
        val bookId = id as? String ?: return
        // The id becomes the argument of the audiobook details action, navigated through the
        // fragment's nav controller.
        NavHostFragment.findNavController(fragment).navigate(BookAuthorToAudioBookDetailsAction(bookId))
    }
}
