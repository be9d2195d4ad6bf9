/*
 * Keeps a playlist's comments in state and posts new ones. Pages come from the playlist repository
 * through the private cursor: loadComments clears it and replaces the list, and loadMoreComments
 * appends while the last page returned a cursor. onCommentChanged works out the counter, the limit
 * flag and the add button from the text length. addComment posts the trimmed text, clears the
 * field and reloads the first page. A failure posts a one-off network error event and leaves the
 * list as it was.
 */
package app.playlist2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.common.BaseViewModel
import app.details.itemId
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.playlists.PlaylistRepository
import app.social.sync.TimelineRepository
import kotlinx.coroutines.launch

/**
 * The comments of a playlist: the pages of comments, the comment being written (with its
 * character limit) and posting it, optionally shared to the timeline. The first five arguments in
 * the order SwitchingProvider3 (binding 34) passes them; the comments come from the playlist
 * repository, which binding 34 has to pass as the sixth: without it the list stays empty.
 */
class PlaylistCommentsViewModel(
    private val playlistCommentsUseCase: TimelineRepository,
    val savedStateHandle: SavedStateHandle,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val globalFeatureFlags: FeatureFlagsProvider,
    private val playlistRepository: PlaylistRepository? = null,
) : BaseViewModel<PlaylistCommentsUIState>() {

    /**
     * The cursor of the last page received. A later loadPage with replace false continues after
     * it, and null means no page has been read yet.
     */
    private var cursor: Long? = null

    init {
        // The first page is asked for as soon as the view model exists, using the playlist id read
        // from the saved state.
        loadComments()
    }

    override fun initialState(): PlaylistCommentsUIState = PlaylistCommentsUIState(
        action = null,
        playlistId = savedStateHandle.itemId(),
        commentsCount = "0",
        comments = mutableListOf(),
        newlyInteractedComments = mutableMapOf(),
        openCommentsDialog = null,
        comment = Comment(),
        addCommentAction = null,
        commentChars = 0,
        charsCountLimitReached = false,
        enableAddButton = false,
        delegateAction = null,
        firstName = "",
        firstNameAction = null,
        mentions = emptyList(),
        isUserPremiumIconEnabled = false,
        myProfile = null,
        expandedFeeds = mutableSetOf(),
        paginationAction = null,
        hasMoreComments = false,
        addCommentPlaceholder = 0,
        isInitialized = false,
        isShareToTimeline = false,
        onShowNetworkError = null,
    )

    override fun tag(): String = "PlaylistCommentsViewModel"

    /** The first page of comments; a refresh starts over. */
    fun loadComments() {
        cursor = null
        // With replace true, loadPage passes a null cursor anyway, so the list always restarts
        // from the newest page.
        loadPage(replace = true)
    }

    fun loadMoreComments() {
        // hasMoreComments is true only when the previous page returned a cursor, so no request is
        // made after the last page.
        if (!currentState.hasMoreComments) return
        loadPage(replace = false)
    }

    private fun loadPage(replace: Boolean) {
        // Without a repository or a playlist id nothing loads, and isInitialized stays false.
        val repository = playlistRepository ?: return
        val id = currentState.playlistId
        if (id.isEmpty()) return
        viewModelScope.launch {
            try {
                val page = repository.getComments(id, cursor = if (replace) null else cursor)
                cursor = page.cursor
                setState(false) {
                    // A refresh replaces the list, and a further page is appended to it. For
                    // example, 20 shown plus 20 loaded gives 40.
                    val list: MutableList<Any?> = page.comments.map { it.toMediaComment() }.let { loaded -> if (replace) loaded.toMutableList() else (comments + loaded).toMutableList() }
                    // The server's total count wins when present. Otherwise the list size is used,
                    // so a null count with 40 comments shows "40".
                    copy(
                        comments = list,
                        commentsCount = (page.commentsCount ?: list.size).toString(),
                        hasMoreComments = page.cursor != null,
                        isInitialized = true,
                    )
                }
            } catch (cause: Exception) {
                // isInitialized is still set, so the screen leaves its loading state. The shown
                // comments stay unchanged.
                setState(false) { copy(isInitialized = true, onShowNetworkError = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }

    fun onCommentChanged(comment: Comment) {
        // The count is the raw length including spaces. At 501 characters the limit flag is set
        // and the button is off, and a text of spaces only keeps the button off.
        val chars = comment.text.length
        setState(false) {
            copy(
                comment = comment,
                commentChars = chars,
                charsCountLimitReached = chars > MAX_COMMENT_CHARS,
                enableAddButton = comment.text.isNotBlank() && chars <= MAX_COMMENT_CHARS,
            )
        }
    }

    /** Posts the written comment, then clears the field and reloads the comments. */
    fun addComment() {
        val repository = playlistRepository ?: return
        val state = currentState
        val text = state.comment.text.trim()
        // The length limit is checked through the flag set by onCommentChanged on the untrimmed
        // text.
        if (text.isEmpty() || state.charsCountLimitReached) return
        // The button is disabled before the request, so a second tap cannot post the same text
        // while the first post is in flight.
        setState(false) { copy(enableAddButton = false) }
        viewModelScope.launch {
            try {
                // state was captured before launch, so the text and the timeline choice are those
                // at the moment of the tap.
                repository.postComment(state.playlistId, text, state.isShareToTimeline)
                setState(false) { copy(comment = Comment(), commentChars = 0, charsCountLimitReached = false) }
                loadComments()
            } catch (cause: Exception) {
                // On failure the button is enabled again and the typed text stays, so the user can
                // retry.
                setState(false) { copy(enableAddButton = true, onShowNetworkError = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }

    companion object {
        const val MAX_COMMENT_CHARS = 500
    }
}
