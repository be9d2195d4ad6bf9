/*
 * Drives the user activity profile screen on top of a media-action base view model. On creation it
 * starts collecting refresh signals and profile events in viewModelScope. loadFeeds either reloads
 * the whole feed or fetches the next activity page, and the page job is kept in collectJob so a
 * new page load cancels the old one. Media lookups search the current feeds by item id.
 * mapStateValue derives the content-visibility flag from the feeds and the feed state.
 */
package app.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.activity.UserActivityRepository
import app.analytics.AnalyticsTracker
import app.auth.AuthPromptManager
import app.featureflags.Feature
import app.config.RemoteConfig
import app.download.repo.DefaultDownloadRepo as DownloadManager
import app.downloads.tracker.DownloadTracker
import app.episode.EpisodeDetailsDependencies as MediaActionDependencies
import app.episode.MediaActionViewModel
import app.episode.MediaAction as MediaEvent
import api.social.DefaultEpisodeRepo as EpisodeRepository
import app.feed.ProfileFeedUseCase
import app.feed.internal.FeedStartAction
import app.social.SocialRepository as FollowRepository
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Episode as MediaContentData
import app.home.model2.PodcastEpisode
import app.navigation.DynamicLinkResolver as DynamicLinkHandler
import app.loading.LoadingStateUpdate
import app.messages.MessageStateUpdate
import app.player.PlayerController
import app.playlists.PlaylistRepository
import app.profile.events.ProfileEventsSource
import app.reducers.ItemFlagUpdate
import app.reducers.MediaStateUpdate
import app.deeplink.DynamicLinkShare as ShareManager
import app.session.SessionCheck
import app.shared.CompletionAction
import app.state.UserTimelineProfileUIState
import app.timeline.model.ArticleFeedContent
import app.timeline.model.AudioBookFeedContent
import app.timeline.model.EpisodeFeedContent
import app.timeline.model.withSaved
import app.ui3.Loading
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart

/**
 * View model for a user's activity profile. Every lookup casts currentState() to
 * UserTimelineProfileUIState, so the state must always be of that type.
 */
class UserActivityProfileViewModel(
    val activityRepository: UserActivityRepository,
    refreshRepository: UserActivityRepository,
    val feedUseCase: ProfileFeedUseCase,
    val savedStateHandle: SavedStateHandle,
    val shareManager: ShareManager,
    val followRepository: FollowRepository,
    val episodeRepository: EpisodeRepository,
    val playlistRepository: PlaylistRepository,
    val playerController: PlayerController,
    val dispatcher: CoroutineDispatcher,
    val analyticsTracker: AnalyticsTracker,
    val dynamicLinkHandler: DynamicLinkHandler,
    val remoteConfig: RemoteConfig,
    val authPrompt: AuthPromptManager,
    val downloadManager: DownloadManager,
    val downloadTracker: DownloadTracker,
    profileEvents: ProfileEventsSource,
    val followAuthPrompt: AuthPromptManager,
    val sessionCheck: SessionCheck,
    mediaActionDependencies: MediaActionDependencies,
) : MediaActionViewModel<UserTimelineProfileUIState>(mediaActionDependencies) {
    /**
     * Job of the latest page load. It is replaced on each page request and cancelled first if
     * still active, so at most one page collection runs at a time; refresh loads are not tracked
     * here.
     */
    var collectJob: Job? = null

    /**
     * Both collections live as long as viewModelScope. Refresh errors go to their own handler, and
     * completion is reported through CompletionAction.
     */
    init {
        refreshRepository.observeRefresh(true)
            .onEach(RefreshCollector(this, null))
            .catch(RefreshErrorHandler(this, null))
            .onCompletion(CompletionAction(this, null, 2))
            .launchIn(viewModelScope)
        profileEvents.invoke()
            .onEach(ProfileEventCollector(this, null))
            .catch(ProfileErrorHandler(this, null, 3))
            .launchIn(viewModelScope)
    }

    /**
     * Maps the throwable to a message resource and shows it through the message reducer.
     */
    override fun handleError(throwable: Throwable) {
        val messageRes = errorMessage(throwable)
        showMessage(false, MessageStateUpdate(messageRes, 9))
    }

    override fun sendEvent(event: MediaEvent) {
        updateState(MediaStateUpdate(event, 9))
    }

    /**
     * Episodes are searched first, then audiobooks, then articles. If none matches, error throws
     * an IllegalStateException that lists the current feeds.
     */
    override fun findMedia(id: String): MediaContentData =
        findEpisode(id)
            ?: findAudioBook(id)
            ?: findArticle(id)
            ?: error("episode with id " + id + " not available in " + (currentState() as UserTimelineProfileUIState).feeds)

    /**
     * Sets a per-item boolean flag through the shared flag reducer using kind 10, while playlist
     * subscriptions in ProfileIdAction use kind 11.
     */
    override fun updateState(id: String, flag: Boolean) {
        updateState(ItemFlagUpdate(10, id, flag))
    }

    override fun onIndexChanged(messageRes: Int) {
        updateState(MessageStateUpdate(messageRes, 10))
    }

    /** An activity card's Save reads its episode's flag: the card takes the save (or its removal) the request made. */
    override fun onActionSent(media: MediaContentData?, action: app.podcast.ui2.PlayerAction) {
        // Only bookmark actions change the feed, and a null media passes a null id to withSaved.
        if (action !is app.episode.BookmarkAction) return
        updateState { copy(feeds = feeds.withSaved(media?.id, action)) }
    }

    /**
     * Each finder scans the current feed in order and returns the first item whose details id
     * matches, or null, so duplicate ids resolve to the earliest item.
     */
    fun findArticle(id: String): Article? =
        (currentState() as UserTimelineProfileUIState).feeds
            .map { it.content }
            .filterIsInstance<ArticleFeedContent>()
            .map { it.article }
            .firstOrNull { it.details.id == id }

    fun findAudioBook(id: String): AudioBook? =
        (currentState() as UserTimelineProfileUIState).feeds
            .map { it.content }
            .filterIsInstance<AudioBookFeedContent>()
            .map { it.audioBook }
            .firstOrNull { it.details.id == id }

    fun findEpisode(id: String): PodcastEpisode? =
        (currentState() as UserTimelineProfileUIState).feeds
            .map { it.content }
            .filterIsInstance<EpisodeFeedContent>()
            .map { it.episode }
            .firstOrNull { it.details.id == id }

    /**
     * With refresh true, a new feed collection always starts without touching collectJob. With
     * refresh false, one more page loads only when no load is in progress and more feeds are
     * expected.
     */
    fun loadFeeds(refresh: Boolean) {
        if (refresh) {
            // Reload the profile feed from the start
            updateState(LoadingStateUpdate(11))
            val useCase = feedUseCase
            val feeds = useCase.repository.observeFeeds(false)
                .onStart(FeedStartAction(useCase, null))
                .flowOn(useCase.dispatcher)
            feeds.onStart(FeedLoadStart(this, null))
                .onEach(FeedCollector(this, null))
                .catch(ProfileErrorHandler(this, null, 0))
                .launchIn(viewModelScope)
            return
        }
        // Load the next activity page unless one is already loading or nothing more is available
        if ((currentState() as UserTimelineProfileUIState).feedState != Loading &&
            (currentState() as UserTimelineProfileUIState).hasMoreFeeds
        ) {
            // An earlier page job that is still active is cancelled so two page collections never
            // update the state at once.
            collectJob?.takeIf { it.isActive }?.cancel()
            updateState(LoadingStateUpdate(12))
            val userId = (currentState() as UserTimelineProfileUIState).id
            val repository = activityRepository
            val request = repository.store.state.request
            // When the store already holds a request for this user with no next-page key, no fetch
            // is made. For example, the same id with a null key gives emptyFlow, while a different
            // id triggers a fetch.
            val activity = if (userId == request.userId && request.nextPageKey == null) {
                emptyFlow()
            } else {
                repository.api.fetchActivity(userId).flowOn(repository.dispatcher)
            }
            // onEmpty runs only when the flow completes without emitting, which covers both the
            // emptyFlow case and a fetch that yields nothing.
            collectJob = activity
                .onStart(ActivityLoadStart(this, null))
                .onEach(ActivityCollector(this, null))
                .onEmpty(ActivityEmptyHandler(this, null))
                .catch(ProfileErrorHandler(this, null, 1))
                .launchIn(viewModelScope)
        }
    }

    /**
     * Each value of the session-check flow is passed, together with the action, to
     * ReadyActionCollector, and collection runs in viewModelScope.
     */
    fun runWhenReady(action: () -> Any) {
        sessionCheck.invoke()
            .onEach(ReadyActionCollector(action, this, null))
            .launchIn(viewModelScope)
    }

    /**
     * A missing userId argument, or one that is present but null, throws IllegalArgumentException
     * before any state exists.
     */
    override fun initialState(): UserTimelineProfileUIState {
        // Navigation arguments come from the saved state
        val handle: SavedStateHandle = savedStateHandle
        if (!handle.contains("userId")) {
            throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
        }
        val userId: String = handle.get<String>("userId")
            ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        if (handle.contains("source")) {
            handle.get<String>("source")
        }
        // The PremiumUseIcon flag is read once, when the initial state is built.
        val premiumUseIcon = remoteConfig.flags.isEnabled(Feature.PremiumUseIcon)
        // Arguments are positional, so any reordering of the constructor's parameters must be
        // mirrored here. Only userId, the premium flag and literal defaults are supplied.
        return UserTimelineProfileUIState(
            null,
            null,
            emptyList(),
            true,
            false,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            "",
            null,
            userId,
            emptyMap(),
            null,
            null,
            null,
            null,
            null,
            premiumUseIcon,
            null,
            false,
            false,
            emptySet(),
            null,
            true,
            null,
        )
    }

    override fun tag(): String = "UserActivityProfileVM"

    /**
     * The value must be a UserTimelineProfileUIState, or this cast throws.
     */
    override fun mapStateValue(value: Any?): Any? {
        val state = value as UserTimelineProfileUIState
        // Content shows once feeds exist or a feed state other than loading is known
        val showContent = if (state.feeds.isEmpty()) {
            val feedState = state.feedState
            feedState != null && feedState != Loading
        } else {
            true
        }
        return state.copy(isPostActionState = showContent)
    }
}
