package com.telberia.podcast.modules.home.audio_book.presentation.bookauthor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.home.model2.BookAuthor
import utils.CommonUtils

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(currentComposer, 0) }
}

/**
 * The restart block of a lowered composable's scope: setting it registers the block with the
 * runtime (updateScope); the runtime keeps it, so nothing is read back (null).
 */
internal var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** A lazy value created on first read, guarded by its own lock. */
internal fun CommonUtils.synchronizedLazy(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

/** The effect launched once the author is on screen (the author screen's loader). */
internal fun BookAuthorLoader(
    fragment: BookAuthorFragment,
    author: BookAuthor,
    completion: kotlin.coroutines.Continuation<Any?>?,
): app.bookauthor.BookAuthorLoader = app.bookauthor.BookAuthorLoader(fragment, author)
