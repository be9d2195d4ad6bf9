package app.bridge

import app.common.ContentData
import app.common.state.FilteredState
import app.episode.flow.PodcastDetailsUIState
import app.episode.flow.PodcastViewModel
import app.events.UiEvent
import app.snackbar.SnackbarMessage
import app.state.ContentError
import app.state.ContentLoaded
import app.state.ContentLoading
import kotlinx.coroutines.flow.StateFlow

/*
 * The podcast screen (ScreenContentLambda kind 12) collects PodcastViewModel's state, which is
 * PodcastDetailsUIState: what that kind reads of them, under the names it reads them by.
 */

/** The podcast screen's state flow. */
val PodcastViewModel.uiState: StateFlow<*> get() = state

/** The podcast once loaded; before that the request's loading or failure. */
val PodcastDetailsUIState.content: ContentData
    get() {
        val loaded = podcast
        val request = action
        return when {
            loaded != null -> ContentLoaded(loaded)
            request is FilteredState -> ContentError(request.message)
            else -> ContentLoading
        }
    }

/** The state holds no colour of its own: the bars take the theme's. */
val PodcastDetailsUIState.statusBarColor: Int? get() = null

/** The header is shown expanded (the state does not track its collapse). */
val PodcastDetailsUIState.headerCollapsed: Boolean get() = false

val PodcastDetailsUIState.messageEvent: UiEvent<*>? get() = actionMessage
val PodcastDetailsUIState.networkEvent: UiEvent<*>? get() = errorState
val PodcastDetailsUIState.navigateEvent: UiEvent<*>? get() = delegateAction

/** The website opens from the screen's own link; the state sends no browser event. */
val PodcastDetailsUIState.browserEvent: UiEvent<*>? get() = null

/** The music-removal notice comes with the played episode, not with this state. */
val PodcastDetailsUIState.priraRaEvent: UiEvent<*>? get() = null

/** The notifications dialog opens from the screen's own button; the state sends no event for it. */
val PodcastDetailsUIState.optionsEvent: UiEvent<*>? get() = null

/** The podcast state reports its outcomes through [messageEvent]; it holds no standing snackbars. */
val PodcastDetailsUIState.subscriptionMessage: SnackbarMessage? get() = null
val PodcastDetailsUIState.notificationMessage: SnackbarMessage? get() = null
val PodcastDetailsUIState.orderMessage: SnackbarMessage? get() = null
val PodcastDetailsUIState.downloadMessage: SnackbarMessage? get() = null
