package app.playlist2

import app.bookmarks.BookmarksViewModel
import app.bookmarks.ContentEffect
import app.events.UiEvent

/** Opens the details of the effect's saved item (nothing happens for an item no longer listed). */
fun BookmarksViewModel.setEffect(effect: ContentEffect) {
    val content = effect.content ?: return
    updateState { copy(redirectToDetails = UiEvent(content)) }
}
