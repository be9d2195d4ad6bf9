package app.search

import androidx.lifecycle.viewModelScope
import app.bookmarks.SearchFragmentCallbacks
import app.comments.ArticleRepository
import app.common.BaseViewModel
import app.continuation.AggregatedSearchResults
import app.continuation.SearchUseCase
import app.flow.collect.PodcastSubscriptionUseCase
import app.follow2.FollowToggleHandler
import app.continuation.model.SearchPodcast
import app.continuation.model.SearchUser
import app.events.UiEvent
import app.label.SearchPaginationType
import app.label.SearchRequest
import app.search.model.SearchQuery
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.device.UserProfileRepository
import app.share.ShareAnalytics
import app.home.screen.handle
import app.auth.AuthNavigator
import app.feature.ParameterizedLocalBroadcaster
import com.telberia.podcast.modules.app.PodcastApplication
import app.subscription.SubscriptionRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The search screen: the query, the combined results of the five kinds (episodes, podcasts,
 * users, audiobooks, articles), their "load more" paging and the one-shot messages the fragment
 * turns into navigation. The first eight arguments in the order SwitchingProvider3 (binding 52)
 * passes them; the searches run through searchUseCase (SearchStore over the search APIs), which
 * binding 52 passes as the ninth argument, with the subscribe and follow toggles of the rows.
 */
@OptIn(FlowPreview::class)
class SearchViewModel(
    private val userSessionManager: UserProfileRepository,
    private val observeUserUseCase: UserProfileRepository,
    private val articleLoader: ArticleRepository,
    val shareAnalytics: ShareAnalytics,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val searchUserFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
    private val appConfig: FeatureFlagsProvider,
    val searchUseCase: SearchUseCase? = null,
    val subscriptionUseCase: PodcastSubscriptionUseCase,
    val followRepository: FollowToggleHandler,
) : BaseViewModel<SearchUIState>() {

    /** Queries typed in the field; the latest one is searched after a short pause. */
    val queryChannel: Channel<Any?> = Channel(Channel.CONFLATED)

    /** Republishes a query (the search button, the keyboard's search action). */
    val queryEvents: QueryEvents = QueryEvents(queryChannel)

    private var searchJob: Job? = null

    /** Shows a prompt (the sign-in prompt of a follow): the registration broadcast, as the home's guest actions send it. */
    val navigator: SearchNavigator = SearchNavigator { event -> AuthNavigator(ParameterizedLocalBroadcaster(requireNotNull(PodcastApplication.instance))).handle(event) }

    /** The show row of the current results with this id, or null. */
    fun findPodcast(id: String): SearchPodcast? = currentState().results?.podcasts?.firstOrNull { it.id == id }

    /** The user row of the current results with this id, or null. */
    fun findUser(id: String): SearchUser? =
        currentState().results?.users?.filterIsInstance<app.json.UserProfile>()?.firstOrNull { it.id == id }?.let { SearchUser(it.id, it.name, it.imageUrl, it.isFollowed) }

    /** Whether a user is signed in: a stored user (observeSignInState, followed in init, as the podcast page's SessionProvider reads it). */
    private var signedIn = false

    init {
        queryChannel.receiveAsFlow()
            .debounce { app.playlist2.StateUpdater(28)(it) as Long }
            .onEach { search(queryText(it)) }
            .launchIn(viewModelScope)
        userSessionManager.authRepository.observeSignInState().onEach { signedIn = it == true }.launchIn(viewModelScope)
        // A subscription change unlocks or locks premium items, and a profile change (sign in or
        // out) changes the follow states in the results: the current query is searched again.
        subscriptionStatus.statusFlow
            .onEach { researchCurrentQuery() }
            .catch { }
            .launchIn(viewModelScope)
        observeUserUseCase.observeProfileState()
            .onEach { profile ->
                setState(false) { copy(isUserPremiumIconEnabled = profile != null) }
                researchCurrentQuery()
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun initialState(): SearchUIState = SearchUIState(
        query = "",
        action = null,
        moreEpisodesAction = null,
        morePodcastsAction = null,
        moreArticlesAction = null,
        moreAudioBooksAction = null,
        hasMoreEpisodes = false,
        hasMorePodcasts = false,
        hasMoreArticles = false,
        hasMoreAudioBooks = false,
        results = null,
        suggestions = emptyList(),
        activeEpisodeId = null,
        isEpisodePlaying = false,
        isSearchWithArgs = false,
        delegateAction = null,
        actionMessage = null,
        isUserPremiumIconEnabled = false,
        isFollowUserEnabled = featureFlagChecker.isEnabled(FeatureFlag.ShowFollowUserButtonInListing),
        isFollowPodcastEnabled = true,
        isFollowArticleEnabled = false,
    )

    override fun tag(): String = "SearchViewModel"

    fun isGuestUser(): Boolean = !signedIn

    private fun researchCurrentQuery() {
        if (currentState().results != null && currentState().query.isNotBlank()) search(currentState().query)
    }

    fun errorMessage(cause: Throwable): Int = actionFailureMessage(cause)

    fun onQueryUpdated(query: String) {
        setState(false) { copy(query = query) }
        queryChannel.trySend(SearchQuery(query, false))
    }

    fun onSearchClicked() {
        queryEvents.publish(SearchQuery(currentState().query, true))
    }

    /** Runs a new search; a newer one cancels the one still running. */
    fun search(text: String) {
        if (text != currentState().query) setState(false) { copy(query = text) }
        searchJob?.cancel()
        if (text.isBlank()) {
            setState(false) { copy(results = null, action = null) }
            return
        }
        val useCase = searchUseCase ?: return
        setState(false) { copy(action = SEARCHING) }
        searchJob = viewModelScope.launch {
            useCase(SearchRequest(text, null))
                .catch { cause -> setState(false) { copy(action = null, actionMessage = UiEvent(errorMessage(cause))) } }
                .collect { found ->
                    val results = found as? AggregatedSearchResults ?: return@collect
                    // Each search's results are tracked with its first five episodes and shows (the first commit's observeSearch).
                    shareAnalytics.tracker.track(analytics2.AnalyticsEvent("search", mapOf("search_query" to text, "5_initial_results_of_episodes" to results.episodes.take(5).map { it.episode.title }, "5_initial_results_of_shows" to results.podcasts.take(5).map { it.title })))
                    setState(false) {
                        copy(
                            action = null,
                            results = results,
                            hasMoreEpisodes = results.episodes.size >= PAGE_SIZE,
                            hasMorePodcasts = results.podcasts.size >= PAGE_SIZE,
                            hasMoreArticles = results.articles.size >= PAGE_SIZE,
                            hasMoreAudioBooks = results.audioBooks.size >= PAGE_SIZE,
                        )
                    }
                }
        }
    }

    fun onLoadMoreEpisodes() = loadMore(SearchPaginationType.EPISODES, currentState().hasMoreEpisodes) { copy(moreEpisodesAction = it) }

    fun onLoadMorePodcasts() = loadMore(SearchPaginationType.PODCASTS, currentState().hasMorePodcasts) { copy(morePodcastsAction = it) }

    fun onLoadMoreArticles() = loadMore(SearchPaginationType.ARTICLES, currentState().hasMoreArticles) { copy(moreArticlesAction = it) }

    fun onLoadMoreAudioBooks() = loadMore(SearchPaginationType.AUDIO_BOOKS, currentState().hasMoreAudioBooks) { copy(moreAudioBooksAction = it) }

    // The users are not paged (users/search answers one list; the first commit's load-more of users only casts).
    fun onLoadMoreUsers() = Unit

    // The paging use case returns the next page of the [type]'s list; it is appended to that list.
    private fun loadMore(type: SearchPaginationType, hasMore: Boolean, progress: SearchUIState.(SearchProgress?) -> SearchUIState) {
        val state = currentState()
        val useCase = searchUseCase ?: return
        if (!hasMore || state.query.isBlank() || state.results == null) return
        setState(false) { progress(SEARCHING) }
        viewModelScope.launch {
            useCase(SearchRequest(state.query, type))
                // A next page's failure takes the common failure message (the first commit's SearchErrorLogger 2-5).
                .catch { cause -> setState(false) { progress(null).copy(actionMessage = UiEvent(commonFailureMessage(cause))) } }
                .collect { found ->
                    val page = found as? AggregatedSearchResults ?: return@collect
                    setState(false) {
                        val old = results ?: page
                        progress(null).copy(
                            results = AggregatedSearchResults(
                                episodes = old.episodes + page.episodes,
                                podcasts = old.podcasts + page.podcasts,
                                users = old.users + page.users,
                                audioBooks = old.audioBooks + page.audioBooks,
                                articles = old.articles + page.articles,
                            ),
                        ).let {
                            // The paged list has more while its page was full.
                            when (type) {
                                SearchPaginationType.EPISODES -> it.copy(hasMoreEpisodes = page.episodes.size >= PAGE_SIZE)
                                SearchPaginationType.PODCASTS -> it.copy(hasMorePodcasts = page.podcasts.size >= PAGE_SIZE)
                                SearchPaginationType.ARTICLES -> it.copy(hasMoreArticles = page.articles.size >= PAGE_SIZE)
                                SearchPaginationType.AUDIO_BOOKS -> it.copy(hasMoreAudioBooks = page.audioBooks.size >= PAGE_SIZE)
                            }
                        }
                    }
                }
        }
    }

    /**
     * The items, emitted again each time the active item or its playing state changes, so that
     * results combined from them are rebuilt with the new playing flags.
     */
    fun <T> observeActions(items: List<T>): Flow<List<T>> =
        sharedState()
            .map { state -> (state as? SearchUIState)?.let { it.activeEpisodeId to it.isEpisodePlaying } }
            .distinctUntilChanged()
            .map { items }

    /** The playing item: a second tap on the active one pauses it. */
    fun togglePlayingEpisode(id: String) {
        setState(false) {
            val pausing = activeEpisodeId == id && isEpisodePlaying
            copy(activeEpisodeId = id, isEpisodePlaying = !pausing)
        }
        delegate(PlayRequest(id))
    }

    fun playOrPauseEpisode(id: String) = togglePlayingEpisode(id)

    /** Playing without the music-removed audio after the user chose to stay. */
    fun togglePlayingWithDisabledPriraRa(id: String) {
        setState(false) { copy(activeEpisodeId = id, isEpisodePlaying = true) }
        delegate(PlayRequest(id, withMusicRemoved = false))
    }

    fun onWaitForPriraRaClicked(id: String) = delegate(WaitForPriraRa(id))

    fun onContextActionClicked(action: Pair<*, *>) = delegate(action)

    fun toggleBookmarkStatus(action: Pair<*, *>) = delegate(action)

    // The first commit's body of this reference (SearchFragmentCallbacks 14): the show's follow or unfollow by its
    // isSubscribed, then the query searched again (PodcastSubscriptionUpdate); a failure shows its message.
    fun onSubscribeToPodcastToggled(id: String) {
        SearchFragmentCallbacks(1, this, SearchViewModel::class.java, "onSubscribeToPodcastToggled", "onSubscribeToPodcastToggled(Ljava/lang/String;)V", 0, 14).invoke(id)
    }

    // A guest is asked to sign in; else the first commit's body of this reference (SearchFragmentCallbacks 15): the user's
    // follow or unfollow by isFollowed, then the row shows the new state; a failure shows its message.
    fun onFollowUserToggled(id: String) {
        if (isGuestUser()) {
            navigator.show(analytics2.AnalyticsEventType.FollowUser)
            return
        }
        SearchFragmentCallbacks(1, this, SearchViewModel::class.java, "onFollowUserToggled", "onFollowUserToggled(Ljava/lang/String;)V", 0, 15).invoke(id)
    }

    fun playPlaylist(id: String) = delegate(PlayRequest(id))

    fun selectItem(id: String) = delegate(OpenItem(id))

    fun openItemOptions(id: String) = delegate(OpenItemOptions(id))

    // One-shot request the fragment consumes (navigation, playback, follow toggles).
    private fun delegate(request: Any?) {
        setState(false) { copy(delegateAction = UiEvent(request)) }
    }

    /** Publishes queries to the search channel. */
    class QueryEvents(private val channel: Channel<Any?>) {
        fun publish(query: Any?) {
            channel.trySend(query)
        }
    }

    data class PlayRequest(val id: String, val withMusicRemoved: Boolean = true)
    data class WaitForPriraRa(val id: String)
    data class OpenItem(val id: String)
    data class OpenItemOptions(val id: String)
    data class ToggleFollow(val id: String, val target: FollowTarget)
    enum class FollowTarget { USER }

    companion object {
        const val PAGE_SIZE = 20

        /** The progress marker of a running request. */
        val SEARCHING: SearchProgress = "loading"

        // A query event is a query text or a query holder whose toString names it.
        private fun queryText(event: Any?): String = when (event) {
            is String -> event
            null -> ""
            else -> event.javaClass.methods.firstOrNull { it.name == "getQuery" && it.parameterCount == 0 }
                ?.invoke(event) as? String ?: event.toString()
        }
    }
}
