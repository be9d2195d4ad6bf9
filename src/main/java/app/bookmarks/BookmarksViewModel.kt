package app.bookmarks

import androidx.appcompat.widget.z_2
import androidx.lifecycle.viewModelScope
import api.social.BookmarkLookupJob
import api.social.BookmarksRepository
import app.common.BaseViewModel
import app.common.state.FilteredState
import app.bridge.feature
import app.episode.hasAccess
import app.events.UiEvent
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The saved episodes screen: loads the bookmarks from BookmarksRepository (users/my/faves),
 * toggles a bookmark (PUT / DELETE timeline/likes/v2) and hands a chosen episode to the player.
 */
class BookmarksViewModel(
    private val repository: BookmarksRepository,
    private val player: app.player2.PlayerStore,
) : BaseViewModel<BookmarksUiState>(false) {

    init {
        observeBookmarks()
        // The active row follows the player's current item and play/pause, as the first commit's lists take it (MediaActionViewModel's contentUpdates).
        player.getStatFlow().filterIsInstance<app.player3.Active>().onEach { updateState { copy(activeEpisodeId = it.currentItem.id, isEpisodePlaying = player.playWhenReady) } }.launchIn(viewModelScope)
    }

    override fun initialState() = BookmarksUiState(emptyList(), null, h7.EmptyState, null, false, null, null)

    override fun tag() = "BookmarksViewModel"

    /** Every call fetches the list again; a failure leaves the shown list as it is. */
    fun observeBookmarks() {
        repository.observeBookmarks()
            .onEach { bookmarks -> updateState { copy(bookmarks = bookmarks, bookmarksEffect = h7.ContentSettings) } }
            .catch { error -> commonFailureMessage(error).let { updateState { copy(bookmarksEffect = FilteredState(it), actionMessage = UiEvent(null, it)) } } }
            .launchIn(viewModelScope)
    }

    /** The screen's retry (BookmarksScreenLambda's references call these by name). */
    fun refreshBookmarks() = observeBookmarks()

    /** A click on a bookmark opens its episode (redirectToDetails). */
    fun onItemClicked(id: String) {
        val episode = findContent(id) ?: return
        updateState { copy(redirectToDetails = UiEvent(null, episode)) }
    }

    fun togglePlayingEpisode(id: String) = playOrPauseEpisode(id)

    fun onContextActionClicked(pair: Pair<*, *>) = toggleBookmarkStatus(pair)

    /** The loaded bookmark with this id, or null. */
    fun findContent(id: String): Bookmark? = currentState().bookmarks.firstOrNull { it.id == id }

    /** Plays the bookmarked episode with this id (or pauses it when it is the active one). */
    fun playOrPauseEpisode(id: String) {
        val episode = findContent(id) ?: return
        // A premium episode without a paid plan asks for premium, as the first commit's lists' play does (MediaActionViewModel.playContent).
        if (!episode.hasAccess) return app.bridge.openPremiumFeatures(episode.attachment.feature)
        updateState {
            copy(
                activeEpisodeId = id,
                isEpisodePlaying = !(activeEpisodeId == id && isEpisodePlaying),
                delegateAction = UiEvent(null, episode),
            )
        }
        // The first commit's screen only keeps delegateAction in a state nothing built reads (BookmarksScreenLambda's
        // ViewStateSetter 11): the episode plays, or pauses, here, as the series page's articles do; the paused one goes on where it stopped.
        if (player.currentMedia?.id == id && player.isPlayWhenReady()) player.pause2() else if (player.currentMedia?.id == id) player.resume() else player.playEpisode(episode, 0L, false)
    }

    /**
     * pair = (episode id, content type). A listed (saved) id is unsaved (BookmarkLookupJob: DELETE
     * timeline/likes/v2), any other is saved. On success a listed id leaves the list; the list is
     * then reloaded from the server.
     */
    fun toggleBookmarkStatus(pair: Pair<*, *>) {
        val id = pair.first as String
        val type = pair.second as z_2
        val request = if (findContent(id) != null) (BookmarkLookupJob(repository, id, type)::invoke).asFlow().map { true } else repository.bookmark(id, type)
        request
            .onEach { ok ->
                if (ok) updateState { copy(bookmarks = bookmarks.filterNot { it.id == id }) }
                observeBookmarks()
            }
            .catch { error -> updateState { copy(actionMessage = UiEvent(null, actionFailureMessage(error))) } }
            .launchIn(viewModelScope)
    }
}
