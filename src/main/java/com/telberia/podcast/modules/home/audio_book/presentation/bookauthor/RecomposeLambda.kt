package com.telberia.podcast.modules.home.audio_book.presentation.bookauthor

import androidx.compose.runtime.Composer
import app.home.model2.BookAuthor

/** Recomposes the author loading effect with the author of its last run. */
class RecomposeLambda(
    private val fragment: BookAuthorFragment,
    private val author: BookAuthor,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        fragment.loadAuthor(author, composer, changed or 1)
    }
}
