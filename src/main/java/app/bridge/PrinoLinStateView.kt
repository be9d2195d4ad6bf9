package app.bridge

import app.events.UiEvent
import app.prinolin.PodcastDetailsUiState
import app.series.SeriesDetails

/*
 * The article series screen (ScreenContentLambda kind 16) collects PrinoLinViewModel's state, which is
 * PodcastDetailsUiState: what that kind reads of it, under the names it reads them by.
 */

/** The series (the state's podcast) as its header shows it; null until it has loaded. */
val PodcastDetailsUiState.series: SeriesDetails?
    get() = podcast?.let {
        SeriesDetails(
            it.id, it.name, it.description, it.image, null, it.author, it.articlesTotalDurationInMinutes * 60,
            it.articlesCount, it.isSubscribed, it.isNotificationEnabled, emptyList(), null,
        )
    }

/** The series' articles (the state keeps them as its episodes). */
val PodcastDetailsUiState.articles: List<Any?>? get() = episodes

/** While a search is on, the list holds the search's results. */
val PodcastDetailsUiState.searchResults: List<Any?>? get() = if (isSearchActive) episodes else null

val PodcastDetailsUiState.currentArticleId: String? get() = activeEpisodeId
val PodcastDetailsUiState.isPlaying: Boolean get() = isEpisodePlaying

/** The series request's state (loading, loaded or failed). */
val PodcastDetailsUiState.loadStatus: Any? get() = action
val PodcastDetailsUiState.subscriptionStatus: Any? get() = subscriptionAction
val PodcastDetailsUiState.loadMoreStatus: Any? get() = moreAction
val PodcastDetailsUiState.searchStatus: Any? get() = searchAction

/** The state keeps no refresh request of its own (a refresh shows as the series request). */
val PodcastDetailsUiState.refreshStatus: Any? get() = null

val PodcastDetailsUiState.order: Any? get() = sortOrder
val PodcastDetailsUiState.notificationsBlocked: Boolean get() = isMuted

/** The state holds no list filters. */
val PodcastDetailsUiState.filters: Any? get() = null

/** How many articles the series has. */
val PodcastDetailsUiState.total: Int? get() = podcast?.articlesCount

/** The state holds no colour of its own: the bars take the theme's. */
val PodcastDetailsUiState.statusBarColor: Int? get() = null

/** The header is shown expanded (the state does not track its collapse). */
val PodcastDetailsUiState.headerCollapsed: Boolean get() = false

val PodcastDetailsUiState.messageEvent: UiEvent<*>? get() = actionMessage
val PodcastDetailsUiState.navigateEvent: UiEvent<*>? get() = delegateAction
val PodcastDetailsUiState.shareEvent: UiEvent<*>? get() = shareAction
val PodcastDetailsUiState.optionsEvent: UiEvent<*>? get() = episodeAction
val PodcastDetailsUiState.priraRaEvent: UiEvent<*>? get() = playAction

/** The state holds no network notice of its own (failures show as the request's message). */
val PodcastDetailsUiState.networkEvent: UiEvent<*>? get() = null
