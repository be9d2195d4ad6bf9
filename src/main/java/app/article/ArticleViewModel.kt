/*
 * Pages an audio article's comments. loadComments fetches the first page of PAGE_SIZE with no
 * cursor and keeps the cursor the server returns. loadMoreComments sends that cursor to fetch the
 * next page and appends it to the list already shown. The private cursor is the state both methods
 * share: a null cursor means there is no further page, and hasMore is then false. A click on a
 * comment is tracked and passed to the screen as a one-shot event.
 */
package app.article

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.comments.ArticleRepository
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.itemId
import app.details.loadItem
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.player2.PlayerStore
import home.data.model.CommentItemResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The comments of an audio article, a page at a time (audioarticles/{id}/comments). Arguments in
 * the order SwitchingProvider3 (binding 85) passes them.
 */
class ArticleViewModel(
    private val articleActions: ArticleRepository,
    val savedStateHandle: SavedStateHandle,
    private val defaultDispatcher: CoroutineDispatcher,
    private val articleAnalytics: AnalyticsTracker,
    private val configFlow: FeatureFlagsProvider,
    private val playerEvents: PlayerStore,
) : BaseViewModel<ItemDetailsState<List<CommentItemResponse>>>() {

    /**
     * The next page's cursor as the server returned it. It is null before the first load and after
     * the last page, and loadMoreComments then does nothing.
     */
    private var cursor: Long? = null

    init {
        loadComments()
    }

    override fun initialState(): ItemDetailsState<List<CommentItemResponse>> = ItemDetailsState(id = savedStateHandle.itemId())

    override fun tag(): String = "ArticleViewModel"

    /** The first page of comments; a refresh starts over. */
    fun loadComments() {
        val id = currentState().id
        if (id.isEmpty()) return
        // Cleared first, so a refresh starts from the first page even when a cursor from earlier
        // paging is still held.
        cursor = null
        loadItem {
            val page = withContext(defaultDispatcher) { articleActions.remoteDataSource.fetchComments(id, PAGE_SIZE, null) }
            // Kept for loadMoreComments. A page returning cursor 123 makes the next call pass 123,
            // and a null cursor ends paging.
            cursor = page.cursor
            setState(false) { copy(hasMore = page.cursor != null) }
            page.comments
        }
    }

    /** The next page, appended; nothing when the last page was read. */
    fun loadMoreComments() {
        val id = currentState().id
        val next = cursor ?: return
        // The isLoading flag stops a second request while one is in flight, for example when the
        // list end is reached again before the page arrives.
        if (currentState().isLoading) return
        setState(false) { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val page = withContext(defaultDispatcher) { articleActions.remoteDataSource.fetchComments(id, PAGE_SIZE, next) }
                cursor = page.cursor
                // Appends to the list already shown, treating an absent list as empty, so earlier
                // pages stay. The cursor has already moved on before the state changes.
                setState(false) { copy(item = item.orEmpty() + page.comments, hasMore = page.cursor != null, isLoading = false) }
            } catch (cause: Exception) {
                // On failure the cursor is left as it was, so a later call asks for the same page
                // again. The loading flag is cleared and a message event is shown.
                setState(false) { copy(isLoading = false, actionMessage = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }

    fun onCommentClicked(commentId: String) {
        articleAnalytics.track(AnalyticsEvent("article_comment_click", mapOf("article_id" to currentState().id, "comment_id" to commentId)))
        setState(false) { copy(delegateAction = UiEvent(commentId)) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
