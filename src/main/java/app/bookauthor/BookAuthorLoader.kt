package app.bookauthor

import app.home.model2.BookAuthor
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type, so it can be passed wherever a scope-taking suspend block is
 * expected.
 */
class BookAuthorLoader(
    private val fragment: BookAuthorFragment,
    private val author: BookAuthor,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the author view model is resolved here; no further work is done.
        fragment.authorViewModel
    }
}
