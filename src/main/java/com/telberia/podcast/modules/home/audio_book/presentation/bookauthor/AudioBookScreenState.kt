package com.telberia.podcast.modules.home.audio_book.presentation.bookauthor

import dagger.hilt.internal.Preconditions

/** Hilt's attach check of the author fragment (Preconditions.checkState). */
object AudioBookScreenState {
    fun checkState(expression: Boolean, message: String) {
        Preconditions.checkState(expression, message)
    }
}
