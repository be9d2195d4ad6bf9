/*
 * Holds the whole search screen state as one immutable value, which is changed through copy. The
 * import aliases mean SearchAction here is app.search.SearchProgress, not
 * app.actions.SearchAction, and SearchResults is AggregatedSearchResults. toString is overridden
 * to print a compact form.
 */
package app.search

import app.search.SearchProgress as SearchAction
import app.search.UiMessage
import app.continuation.AggregatedSearchResults as SearchResults

/**
 * Fields that have defaults, such as moreUsersAction, hasMoreUsers, isLoading and the scroll
 * flags, can be left out by callers. equals, hashCode and copy still cover every constructor
 * property.
 */
data class SearchUIState(
    val query: String,
    val action: SearchAction?,
    val moreEpisodesAction: SearchAction?,
    val morePodcastsAction: SearchAction?,
    val moreArticlesAction: SearchAction?,
    val moreAudioBooksAction: SearchAction?,
    val moreUsersAction: SearchAction? = null,
    val hasMoreEpisodes: Boolean,
    val hasMorePodcasts: Boolean,
    val hasMoreArticles: Boolean,
    val hasMoreAudioBooks: Boolean,
    val hasMoreUsers: Boolean = false,
    val results: SearchResults?,
    val suggestions: List<String>,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val isSearchWithArgs: Boolean,
    val delegateAction: UiMessage?,
    val actionMessage: UiMessage?,
    val isUserPremiumIconEnabled: Boolean,
    val isFollowUserEnabled: Boolean,
    val isFollowPodcastEnabled: Boolean,
    val isFollowArticleEnabled: Boolean,
    val isLoading: Boolean = false,
    val searchResults: app.ui.compose3.ScreenComposables? = null,
    val venturesScrolledToTop: Boolean = false,
    val articlesScrolledToTop: Boolean = false,
    val profilesScrolledToTop: Boolean = false,
    val articleSearchHasEnd: Boolean = false,
    val episodes: app.ui.compose3.ScreenComposables? = null,
    val podcasts: app.ui.compose3.ScreenComposables? = null,
    val articles: app.ui.compose3.ScreenComposables? = null,
    val audioBooks: app.ui.compose3.ScreenComposables? = null,
) {
    /**
     * The printed form stops at isFollowPodcastEnabled, so isFollowArticleEnabled, isLoading, the
     * ScreenComposables fields and the scroll flags never appear in the output.
     */
    override fun toString(): String {
        // Replaces the results object with the sizes of its five lists. When results is null, this
        // is null and prints as results=null.
        val searchResults =
            results?.let { "episodesSize=${it.episodes.size}, podcastsSize=${it.podcasts.size}, articlesSize=${it.articles.size}, audioBooksSize=${it.audioBooks.size}, usersSize=${it.users.size}" }
        return "SearchUIState(query='$query', action=$action, moreEpisodesAction=$moreEpisodesAction, morePodcastsAction=$morePodcastsAction, moreArticlesAction=$moreArticlesAction, moreAudioBooksAction=$moreAudioBooksAction, moreUsersAction=$moreUsersAction, hasMoreEpisodes=$hasMoreEpisodes, hasMorePodcasts=$hasMorePodcasts, hasMoreArticles=$hasMoreArticles, hasMoreAudioBooks=$hasMoreAudioBooks, hasMoreUsers=$hasMoreUsers, results=$searchResults, suggestionsSize=${suggestions.size}, activeEpisodeId=$activeEpisodeId, isEpisodePlaying=$isEpisodePlaying, isSearchWithArgs=$isSearchWithArgs, delegateAction=$delegateAction, actionMessage=$actionMessage, isUserPremiumIconEnabled=$isUserPremiumIconEnabled, isFollowUserEnabled=$isFollowUserEnabled, isFollowPodcastEnabled=$isFollowPodcastEnabled)"
    }
}
