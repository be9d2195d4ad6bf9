package com.telberia.podcast.modules.home.audio_book.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.audiobookui.AudioBookUiState
import app.common.ToastMessage
import app.feature.S_2
import app.ui.helpers.A

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(currentComposer, 0) }
}

/** The details' content state (loaded, failed or loading). */
internal val AudioBookUiState.result: Any? get() = content

/** Shows the screen's message as a toast when it is one; other messages are not shown. */
internal fun S_2.A(message: Any, composer: Composer, changed: Int) {
    if (message is ToastMessage) A(message, composer, changed)
}

/** A one-shot content event of the details state. */
typealias ContentEvent = app.events.UiEvent<*>

/**
 * Points the comments at the content [mediaId] of kind [contentType], then loads their first page
 * (comments load for the state's media id and content type).
 */
internal fun app.episode.EpisodeCommentsViewModel.loadComments(mediaId: String, contentType: app.home.model2.ContentType) {
    updateStateInternal(false) { it.copy(mediaId = mediaId, contentType = contentType) }
    loadComments()
}

/** The failure's message (a string resource), shown above the retry button. */
internal val app.feature.state.AudioBookErrorState.error: Int get() = messageRes

/** The comments view model (created on first read). */
fun AudioBookDetailsFragment.commentsViewModel(): app.episode.EpisodeCommentsViewModel = getCommentsViewModel()

/** The details view model (created on first read). */
fun AudioBookDetailsFragment.viewModel(): app.audiobook.details.AudioBookDetailsViewModel = getDetailsViewModel()

/** The shared refresh view model's lazy (the activity's RefreshViewModel). */
val AudioBookDetailsFragment.refreshViewModel: Lazy<app.refresh.RefreshViewModel> get() = sharedViewModelLazy
