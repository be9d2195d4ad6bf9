/*
 * Supplier that returns the same book author fragment on every call; kind does not change the
 * result.
 */
package app.bookauthor

import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment

internal class FragmentHolderGetter(
    private val fragment: BookAuthorFragment,
    private val kind: Int,
) : Function0<BookAuthorFragment> {
    override fun invoke() = fragment
}
