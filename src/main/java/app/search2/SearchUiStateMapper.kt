/*
 * Maps a SearchUIState into a SearchUIModel inside an r_2 subclass. F turns each of the five
 * result categories into an item list. It reuses the list from a() when that category equals the
 * one on a and canReuse is true; for episodes, audiobooks and articles, playback state must also
 * be unchanged. Those three categories mark each item as playing and active by matching its
 * mediaContentData.id against activeEpisodeId. The lists are wrapped in a SearchResultsUIModel,
 * and the screen state, error, refresh and pagination flags are derived from action and the
 * more*Action fields.
 */
package app.search2

import android.support.v4.media.session.e0
import android.support.v4.media.session.r_2
import androidx.appcompat.app.z
import app.common.BaseViewModel
import app.continuation.model.SearchPodcast as Podcast
import app.search2.SearchResultUser as UserProfile
import app.search.SearchUIState
import app.search2.toEpisodeUiModel
import app.search2.toEpisodeCard
import com.bumptech.glide.a0
import app.search2.fromDetail
import app.search2.fromDomain
import h7.ContentState
import uistate.EmptyState
import h7.ErrorMessageState
import uistate.Loading
import Md.y_2

class SearchUiStateMapper(
    viewModel: BaseViewModel<*>,
    coroutineContext: y_2
): r_2<SearchUIState, SearchUIModel>(viewModel, coroutineContext) {
    /**
     * When results is null, every category falls back to an empty list, and hasData stays false,
     * so action alone chooses the screen state.
     */
    override fun F(uiState: SearchUIState, canReuse: Boolean): SearchUIModel {
        val hasData = uiState.results != null
        // Episodes, audiobooks and articles also rebuild when hasQueryChanged is true, because
        // their items carry playing and active flags; podcasts and users skip that check since
        // their mappers take no playback arguments.
        val episodes = if (uiState.results?.episodes != a.results?.episodes || !canReuse || hasQueryChanged(uiState)) {
            uiState.results?.episodes?.map {
                // An item is active when its mediaContentData.id equals activeEpisodeId, and
                // playing only if isEpisodePlaying also holds: with activeEpisodeId "e1" and
                // isEpisodePlaying false, item "e1" gets active true and playing false, while item
                // "e2" gets false for both.
                it.toEpisodeUiModel(
                    playing = uiState.activeEpisodeId == it.mediaContentData.id && uiState.isEpisodePlaying,
                    active = uiState.activeEpisodeId == it.mediaContentData.id,
                )
            } ?: emptyList()
        } else {
            a().searchResults.episodes
        }
        val podcasts = if (uiState.results?.podcasts != a.results?.podcasts || !canReuse) {
            uiState.results?.podcasts?.map(Podcast::a0) ?: emptyList()
        } else {
            a().searchResults.podcasts
        }
        val users = if (uiState.results?.users != a.results?.users || !canReuse) {
            uiState.results?.users?.map(UserProfile::toEpisodeCard) ?: emptyList()
        } else {
            a().searchResults.users
        }
        val audioBooks = if (uiState.results?.audioBooks != a.results?.audioBooks || !canReuse || hasQueryChanged(uiState)) {
            uiState.results?.audioBooks?.map {
                it.fromDetail(
                    playing = uiState.activeEpisodeId == it.mediaContentData.id && uiState.isEpisodePlaying,
                    active = uiState.activeEpisodeId == it.mediaContentData.id,
                )
            } ?: emptyList()
        } else {
            a().searchResults.audioBooks
        }
        val articles = if (uiState.results?.articles != a.results?.articles || !canReuse || hasQueryChanged(uiState)) {
            uiState.results?.articles?.map {
                it.fromDomain(
                    playing = uiState.activeEpisodeId == it.mediaContentData.id && uiState.isEpisodePlaying,
                    active = uiState.activeEpisodeId == it.mediaContentData.id,
                )
            } ?: emptyList()
        } else {
            a().searchResults.articles
        }
        val searchResults = SearchResultsUIModel(
            users = users,
            podcasts = podcasts,
            episodes = episodes,
            articles = articles,
            audioBooks = audioBooks,
        )
        return SearchUIModel(
            searchResults = searchResults,
            suggestions = uiState.suggestions,
            showScreenState = when {
                // Without data, Loading takes priority over an error, and if neither applies the
                // screen state is null rather than ContentState.
                !hasData && uiState.action is Loading -> EmptyState
                !hasData && uiState.action.e0() != null -> ErrorMessageState(uiState.action.e0()!!)
                // With data, the screen state is always ContentState, and loading or an error
                // shows through showRefreshing or showError instead.
                hasData -> ContentState
                else -> null
            },
            showError = (if (hasData) uiState.action.e0() else null)?.z(),
            showRefreshing = hasData && uiState.action is Loading,
            query = uiState.query,
            isSearchWithArgs = uiState.isSearchWithArgs,
            showEpisodesPaginationLoader = uiState.moreEpisodesAction == Loading,
            showPodcastsPaginationLoader = uiState.morePodcastsAction == Loading,
            showUsersPaginationLoader = false,
            showAudioBooksPaginationLoader = uiState.moreAudioBooksAction == Loading,
            showArticlesPaginationLoader = uiState.moreArticlesAction == Loading,
            isUserPremiumIconEnabled = uiState.isUserPremiumIconEnabled,
            isFollowUserEnabled = uiState.isFollowUserEnabled,
            isFollowPodcastEnabled = uiState.isFollowPodcastEnabled,
            delegateAction = uiState.delegateAction,
            actionMessage = uiState.actionMessage,
        )
    }

    // True when the active episode or its playing flag differs from the previous state
    fun hasQueryChanged(
        uiState: SearchUIState
    ) =
        uiState.activeEpisodeId != a.activeEpisodeId || uiState.isEpisodePlaying != a.isEpisodePlaying
}
