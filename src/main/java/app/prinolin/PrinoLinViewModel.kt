package app.prinolin

import app.podcast.flow.l0
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.audiobook.AudioBookRepository
import app.bridge.info
import app.bridge.opensOn
import app.bridge.startMs
import app.common.BaseViewModel
import app.continuation.SearchInteractor
import app.dalbevik.follow.ArticlesSeriesSubscribeRequestBody
import app.dalbevik.follow.DalbeVikApi
import app.dalbevik.follow.FollowNotificationsApi
import app.dalbevik.follow.NotificationItemBody
import app.details.itemId
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.home.model2.CrewMember
import app.home.model2.PrinoLin
import app.library.LibraryAnalytics
import app.media.MediaUseCase
import app.merge.MergeUseCase
import app.player2.PlayerStore
import app.playlist2.CommentLikeUseCase
import app.subscription.SubscriptionRepository
import app.subscription.SubscriptionUseCase
import app.timeline.EventFetchFlows
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.PrinoLinResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import podcast.params.SortOrder

/**
 * An article series ("PrinoLin") page: the series and its articles a page at a time, following
 * it and its notifications, playing an article, sharing. The first twenty arguments in the order
 * SwitchingProvider3 (binding 109) passes them; the series API and its notifications API come
 * last, which binding 109 has to pass: without them the page stays empty.
 */
class PrinoLinViewModel(
    private val seriesInteractor: SearchInteractor,
    private val searchInteractor: DefaultEpisodeRepo,
    private val mergeUseCase: MergeUseCase,
    val savedStateHandle: SavedStateHandle,
    private val commentLikeUseCase: CommentLikeUseCase,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val mediaUseCase: MediaUseCase,
    private val updateItemUseCase: DefaultEpisodeRepo,
    private val eventFetchFlows3: EventFetchFlows,
    private val defaultDispatcher: CoroutineDispatcher,
    private val libraryAnalytics: LibraryAnalytics,
    private val playbackManager: PlayerStore,
    private val viewModelFeatureFlags: FeatureFlagsProvider,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val bookLoader: AudioBookRepository,
    private val bookUseCase: AudioBookRepository,
    private val userFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
    private val appConfig: FeatureFlagsProvider,
    private val playerEvents: PlayerStore,
    private val seriesApi: DalbeVikApi? = null,
    private val notificationsApi: FollowNotificationsApi? = null,
    private val shareLinks: app.deeplink.ShareLinkHandler2? = null,
) : BaseViewModel<PodcastDetailsUiState>() {

    private var cursor: String? = null

    /** Whether someone is signed in (a stored user, as the article page reads it), for an article that needs an account. */
    private var signedIn = false

    init {
        getPrinoLinDetails()
        userFlow.authRepository.observeSignInState().onEach { signedIn = it == true }.catch { }.launchIn(viewModelScope)
        playerEvents.stateHolder.currentMedia().combine(playerEvents.getStatFlow()) { media, _ -> media to playerEvents.playWhenReady }
            .onEach { (media, playing) -> setState(false) { copy(activeEpisodeId = media.id, isEpisodePlaying = playing) } }
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun initialState(): PodcastDetailsUiState = PodcastDetailsUiState(
        id = savedStateHandle.itemId(),
        activeEpisodeId = null,
        isEpisodePlaying = false,
        subscriptionAction = null,
        action = null,
        podcast = null,
        episodes = null,
        hasMoreEpisodes = false,
        playAction = null,
        delegateAction = null,
        actionMessage = null,
        sortOrder = SortOrder.DESC,
        shareAction = null,
        episodeAction = null,
        pageNumber = 0,
        pageSize = PAGE_SIZE,
        followers = emptyList<Any?>(),
        followAction = null,
        isMuted = false,
        isFollowing = false,
        reviews = null,
        query = "",
        searchAction = null,
        isLoading = false,
        moreAction = null,
        isSubscribed = false,
        pendingAction = null,
    )

    override fun tag(): String = "PrinoLinViewModel"

    /** Loads the series with its first page of articles. */
    fun getPrinoLinDetails() {
        cursor = null
        loadPage(first = true)
    }

    fun onLoadMoreArticles() {
        if (!currentState().hasMoreEpisodes || currentState().isLoading) return
        loadPage(first = false)
    }

    private fun loadPage(first: Boolean) {
        val api = seriesApi ?: return
        val state = currentState()
        if (state.id.isEmpty()) return
        setState(false) { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val order = if (state.sortOrder == SortOrder.ASC) "asc" else "desc"
                val series = withContext(defaultDispatcher) { api.getPrinoLin(state.id, state.pageSize, cursor.orEmpty(), order) }
                cursor = series.cursor
                val articles = series.articles.orEmpty().map { androidx.core.widget.d_2.l0(it) }
                setState(false) {
                    copy(
                        podcast = series.toPrinoLin(),
                        episodes = if (first) articles else episodes.orEmpty() + articles,
                        hasMoreEpisodes = series.cursor != null && articles.isNotEmpty(),
                        isSubscribed = series.isSubscribed,
                        isFollowing = series.isSubscribed,
                        isMuted = series.isNotificationsEnabled == false,
                        pageNumber = if (first) 0 else pageNumber + 1,
                        isLoading = false,
                        action = null,
                    )
                }
            } catch (cause: Exception) {
                // The series load's failure takes the common failure message (the first commit's ErrorHandlerCoroutine series branch).
                // A failed first page also ends the series request (its action, the loadStatus kind 16 maps to ContentError).
                val message = commonFailureMessage(cause)
                setState(false) { copy(isLoading = false, actionMessage = UiEvent(message), action = if (first) app.common.state.FilteredState(message) else action) }
            }
        }
    }

    /** Pauses the playing article of this series, or plays this one. */
    fun togglePlayingEpisode(id: String) {
        val state = currentState()
        if (state.activeEpisodeId == id && state.isEpisodePlaying) {
            playbackManager.player().pause()
            setState(false) { copy(isEpisodePlaying = false) }
        } else {
            // The series screen reads playAction as its music-removal prompt (a PriraRaInfo), not as a play request; the article plays here, as the article page plays its own.
            // An article the user may not play (premium on no paid plan, or locked for a guest: opensOn with the subscription status, as its page reads it) asks for its access instead (SeriesCallback 0).
            (state.episodes?.firstOrNull { (it as? app.home.model2.Article)?.id == id } as? app.home.model2.Article)?.let { if (!it.info.access.opensOn(SubscriptionRepository.currentStatus, signedIn)) setState(false) { copy(delegateAction = UiEvent(it)) } else if (state.activeEpisodeId == id) playerEvents.resume() else playerEvents.playEpisode(it, it.info.startMs, false) }
        }
    }

    /** Opens the article's page: the screen follows delegateAction (its navigateEvent, SeriesCallback 0); episodeAction is the screen's notifications-dialog event. */
    fun onArticleClicked(id: String) {
        setState(false) { copy(delegateAction = UiEvent(app.home.screen.HomeToAudioArticleDetailsAction(id))) }
    }

    fun onContextActionClicked(action: Pair<*, *>) {
        setState(false) { copy(delegateAction = UiEvent(action)) }
    }

    /** Follows or unfollows the series; the state changes once the API accepted it. */
    fun toggleSubscription() {
        val api = seriesApi ?: return
        val state = currentState()
        val follow = !state.isSubscribed
        viewModelScope.launch {
            try {
                val body = ArticlesSeriesSubscribeRequestBody(listOf(state.id))
                if (follow) api.followPublisher(body) else api.deleteFollow(body)
                // ContentSettings: the subscription request succeeded; the series screen (ScreenContentLambda 16, its
                // subscriptionStatus) shows "Subscribed" or "Unsubscribed" for it.
                setState(false) { copy(isSubscribed = follow, isFollowing = follow, podcast = podcast?.copy(isSubscribed = follow), subscriptionAction = h7.ContentSettings) }
            } catch (cause: Exception) {
                setState(false) { copy(actionMessage = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }

    /** Mutes or unmutes the series' notifications. */
    fun toggleNotification() {
        val api = notificationsApi ?: return
        val state = currentState()
        val enable = state.isMuted
        viewModelScope.launch {
            try {
                api.postFollowNotifications(listOf(NotificationItemBody(state.id, enable)))
                setState(false) { copy(isMuted = !enable, podcast = podcast?.copy(isNotificationEnabled = enable)) }
            } catch (cause: Exception) {
                setState(false) { copy(actionMessage = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }

    /**
     * Shares the series: its share link (the publisher link, as the library's series row makes it) goes to the
     * screen, whose share event (SeriesCallback 1) opens the system share sheet with it; the series itself is no
     * text to share.
     */
    fun shareArticlesSeries() {
        val series = currentState().podcast ?: return
        val links = shareLinks ?: return
        links.resolveDestination(
            app.deeplink.ShareMetadata(series.id, series.name, series.image, series.description.take(50), social.share.ShareType.Publisher),
        )
            .onEach { link -> setState(false) { copy(shareAction = UiEvent(link)) } }
            .catch { }
            .launchIn(viewModelScope)
    }

    /*
     * The series screen's other buttons, by the names its references call them (ScreenContentLambda's series
     * kind): a reference to a method the view model lacks threw on the main thread and restarted the app.
     */

    /** Opens or closes the in-series search. */
    fun onSearchClicked() = setState(false) { copy(isSearchActive = !isSearchActive) }

    /** The typed search query; the screen gets it back as it was stored. */
    fun onQueryUpdated(query: String): String {
        setState(false) { copy(query = query) }
        return query
    }

    /** Clears the search query. */
    fun onClearQuery() = setState(false) { copy(query = "") }

    /** Reverses the article order and loads the first page in the new order. */
    fun onToggleOrder() {
        setState(false) { copy(sortOrder = if (sortOrder == SortOrder.DESC) SortOrder.ASC else SortOrder.DESC) }
        getPrinoLinDetails()
    }

    /** The header's collapse state: the series state keeps none. */
    fun onHeaderCollapseStateChanged(collapsed: Boolean) = Unit

    /** The music-removal notice's "wait": nothing plays. */
    fun onWaitForPriraRaClicked(id: String) = Unit

    /** The music-removal notice's "play anyway": the article plays as it is. */
    fun togglePlayingWithDisabledPriraRa(id: String) = togglePlayingEpisode(id)

    /** A cast member's follow button: a series has no cast members. */
    fun onToggleCastMemberFollow(id: String) = Unit

    fun handleItemClick(id: String) = onArticleClicked(id)

    fun handleItemSelection(id: String) = togglePlayingEpisode(id)

    fun handleItemAction(id: String) {
        setState(false) { copy(delegateAction = UiEvent(id)) }
    }

    fun handlePairSelection(selection: Pair<String, String?>) = onContextActionClicked(selection)

    private fun PrinoLinResponse.toPrinoLin(): PrinoLin = PrinoLin(
        id = id,
        name = name,
        description = description.orEmpty(),
        image = image.orEmpty(),
        type = SectionType.AudioArticle,
        articlesCount = articlesCount,
        articlesTotalDurationInMinutes = ((duration ?: 0f) / 60f).toInt(),
        isSubscribed = isSubscribed,
        isNotificationEnabled = isNotificationsEnabled == true,
        author = author,
        releasePeriod = period.orEmpty(),
        releaseDay = day.orEmpty(),
        websiteUrl = websiteUrl,
        crew = crew.orEmpty().map { CrewMember(it.id, it.photo.orEmpty(), it.name, it.isFollowed) },
        seasonsCount = seasonsCount,
    )

    companion object {
        /** Articles requested per page: 30, as the first commit's FollowSeriesContinuation requests them. */
        const val PAGE_SIZE = 30
    }
}
