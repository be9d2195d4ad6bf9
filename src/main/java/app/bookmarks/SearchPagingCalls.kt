package app.bookmarks

import app.common.BaseViewModel
import app.continuation.SearchUseCase
import app.label.SearchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The next result page of [request]'s pagination type (the paged search use case); a screen without a search use case
 * gets an empty flow.
 */
internal fun SearchUseCase?.execute(request: SearchRequest): Flow<Any?> =
    this?.invoke(request) ?: emptyFlow()

/** setState with one of the shared state updaters, which take and return any state. */
@Suppress("UNCHECKED_CAST")
internal fun <S> BaseViewModel<S>.setState(reducer: (Nothing) -> Any?) = updateStateInternal(false, reducer as (S) -> Any?)

/** Reloads the comments of the episode (the comments screen's retry). */
internal fun app.episode.EpisodeCommentsViewModel.refreshComments() = loadComments()

/** The screen state as a flow (BaseViewModel.state). */
internal fun <S> BaseViewModel<S>.uiStateFlow(): kotlinx.coroutines.flow.StateFlow<S> = state

/** Takes the focus for the view (the counterpart of clearing it); true when it got the focus. */
internal fun android.view.View.handleFocus(): Boolean = requestFocus()

/** applyState with one of the shared state updaters, which take and return any state. */
@Suppress("UNCHECKED_CAST")
internal fun <S> BaseViewModel<S>.applyState(reducer: (Nothing) -> Any?) = updateStateInternal(false, reducer as (S) -> Any?)
