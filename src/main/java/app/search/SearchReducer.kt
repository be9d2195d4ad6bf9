/*
 * Maps an input to a new state or an extracted value, with the integer variant choosing one fixed
 * transformation over search, recommended playlist, timeline, article details, user profile and
 * RSS feed types. Each branch casts its input to the type it expects, so passing the wrong type
 * throws ClassCastException. Most branches return a copy with one or two fields changed.
 */
package app.search

import app.audio.details.ArticleDetailsUIState
import app.common.state.FilteredState as Failure
import app.common.state.Loaded
import app.common.state.Loading
import app.events.UiEvent
import app.json.UserProfile
import androidx.compose.foundation.lazy.LazyListScope
import app.playlists.recommended.RecommendedPlaylistsUIState
import app.rssfeed.FeedState
import app.rssfeed.RssFeedUiState
import app.rssfeed.RssFeedViewModel
import app.state.UserTimelineProfileUIState
import app.timeline.model.TimelineFeed
import com.telberia.podcast.modules.home.common.LoadingListItems

// Shared state transformations, selected by variant.
class SearchReducer(private val variant: Int) : (Any?) -> Any? {

    /**
     * An instance built from an RssFeedViewModel always uses variant 27, the feed reset.
     */
    constructor(viewModel: RssFeedViewModel) : this(27)

    override fun invoke(it: Any?): Any? {
        return when (variant) {
            // Variants 0 to 3 each mark one search result category Loaded and clear isLoading.
            0 -> (it as SearchUIState).copy(audioBooks = Loaded, isLoading = false)
            1 -> (it as SearchUIState).copy(articles = Loaded, isLoading = false)
            2 -> (it as SearchUIState).copy(podcasts = Loaded, isLoading = false)
            3 -> (it as SearchUIState).copy(episodes = Loaded, isLoading = false)
            // Posts a UiEvent carrying a fixed integer as the action message.
            4 -> (it as SearchUIState).copy(actionMessage = UiEvent(null, 2131952432))
            5 -> (it as UserProfile).id
            6 -> (it as RecommendedPlaylistsUIState).copy(action = Loading)
            7 -> (it as RecommendedPlaylistsUIState).copy(subscriptionSideEffect = Loaded)
            8 -> {
                val feed = it as TimelineFeed
                // Flips the expanded flag, so applying this twice restores the original value.
                feed.copy(isExpanded = !feed.isExpanded)
            }
            9 -> (it as ArticleDetailsUIState).copy(navigateBackEvent = UiEvent(null, Unit))
            10 -> (it as ArticleDetailsUIState).copy(bookmarkAction = null)
            11 -> (it as ArticleDetailsUIState).copy(action = Loading)
            12 -> (it as ArticleDetailsUIState).copy(action = Loading)
            // Throws NullPointerException when the feed content has no episode; 15 behaves the
            // same.
            13 -> (it as TimelineFeed).content.episode!!
            14 -> (it as TimelineFeed).content.podcast
            15 -> (it as TimelineFeed).content.episode!!
            16 -> (it as TimelineFeed).content.podcast
            17 -> (it as ArticleDetailsUIState).copy(action = Loaded, isRefreshing = false)
            18 -> (it as ArticleDetailsUIState).copy(actionMessage = UiEvent(null, 2131952417))
            19 -> (it as ArticleDetailsUIState).copy(bookmarkAction = Loaded)
            20 -> (it as ArticleDetailsUIState).copy(bottomSheet = null)
            21 -> {
                (it as Throwable).printStackTrace()
                Unit
            }
            22 -> {
                (it as LazyListScope).items(7, LoadingListItems.itemContent)
                Unit
            }
            23 -> (it as UserTimelineProfileUIState).copy(navigateBackEvent = UiEvent(null, Unit))
            24 -> (it as UserTimelineProfileUIState).copy(action = Loading)
            25 -> (it as RssFeedUiState).copy(action = Loading)
            26 -> (it as RssFeedUiState).copy(action = Failure(2131952437))
            27 -> {
                it as RssFeedUiState
                // The input is only type-checked; the result is a fresh RssFeedUiState at
                // FeedState.IDLE that keeps none of the input's fields.
                RssFeedUiState("", FeedState.IDLE, null)
            }
            28 -> (it as RssFeedUiState).copy(step = FeedState.READY, action = Loaded)
            else -> {
                // Any unmatched variant expects a String, throws ClassCastException otherwise, and
                // returns Unit.
                it as String
                Unit
            }
        }
    }
}
