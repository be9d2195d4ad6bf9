/*
 * Immutable render model for search: mapped results, suggestions, a nullable screen state, an
 * optional error, a refresh flag, the query, a pagination-loader flag per category, follow and
 * premium-icon toggles, and two optional events, filled by SearchUiStateMapper.
 */
package app.search2

import app.common.ToastMessage
import app.ui.compose3.ComposeUiHelpers
import app.events.UiEvent

data class SearchUIModel(
    val searchResults: SearchResultsUIModel,
    val suggestions: List<Any?>,
    val showScreenState: ComposeUiHelpers?,
    val showError: ToastMessage?,
    val showRefreshing: Boolean,
    val query: String,
    val isSearchWithArgs: Boolean,
    val showEpisodesPaginationLoader: Boolean,
    val showPodcastsPaginationLoader: Boolean,
    val showUsersPaginationLoader: Boolean,
    val showArticlesPaginationLoader: Boolean,
    val showAudioBooksPaginationLoader: Boolean,
    val isUserPremiumIconEnabled: Boolean,
    val isFollowUserEnabled: Boolean,
    val isFollowPodcastEnabled: Boolean,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?
)
