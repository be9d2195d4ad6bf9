/*
 * Loads an episode's comments into an ItemDetailsState's item list, PAGE_SIZE at a time. load
 * resets the cursor and list, then fetches the first page. loadMore fetches the next page, but
 * only while the state still has more and no load is running. Each page's cursor is kept privately
 * and sent with the next request, and a null cursor ends paging.
 */
package app.playlist2

import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.social.sync.TimelineRepository
import app.subscription.SubscriptionRepository
import home.data.model.CommentItemResponse
import kotlinx.coroutines.launch

/**
 * The comment thread of an episode the replies sheet is opened for: its comments a page at a time
 * (episodes/{id}/comments). Arguments in the order SwitchingProvider3 (binding 22) passes them.
 */
class CommentRepliesViewModel(
    private val repliesUseCase: TimelineRepository,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val globalFeatureFlags: FeatureFlagsProvider,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val userFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
) : BaseViewModel<ItemDetailsState<List<CommentItemResponse>>>() {

    /**
     * The paging position sent with the next request; null asks for the first page.
     */
    private var cursor: Long? = null

    override fun initialState(): ItemDetailsState<List<CommentItemResponse>> = ItemDetailsState()

    override fun tag(): String = "CommentRepliesViewModel"

    /** Opens the thread of this episode: the first page of its comments. */
    fun load(episodeId: String) {
        cursor = null
        setState(false) { copy(id = episodeId, item = null) }
        loadPage()
    }

    fun loadMore() {
        // This stops overlapping requests and requests past the last page.
        if (!currentState().hasMore || currentState().isLoading) return
        loadPage()
    }

    private fun loadPage() {
        val id = currentState().id
        // With no episode opened yet (empty id), nothing is requested.
        if (id.isEmpty()) return
        setState(false) { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val page = episodesUseCase.remoteDS.getEpisodeComments(id, PAGE_SIZE, cursor)
                cursor = page.cursor
                // Pages are appended. A page returned without a cursor sets hasMore to false, so
                // loadMore stops there.
                setState(false) { copy(item = item.orEmpty() + page.comments, hasMore = page.cursor != null, isLoading = false) }
            } catch (cause: Exception) {
                setState(false) { copy(isLoading = false, actionMessage = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
