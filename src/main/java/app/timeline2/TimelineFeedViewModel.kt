/*
 * Drives a timeline with two feed lists, following and all people, each loaded from its own
 * FlowPrefs source through a refresh path that replaces the list and a paging path that appends to
 * it. Construction starts both refreshes and subscribes to media updates, guest status, profile
 * changes and connectivity, and every handler writes into one TimelineFeedUIState through
 * updateState. The Loading markers primaryFeed, action, tertiaryFeed and secondaryFeed serve as
 * guards, so a request is skipped while one of the same kind is running. getAllFeeds and findMedia
 * read the merged current lists, and this package's extension jobs use them to hand a found item
 * to feedStore.
 */
package app.timeline2

import androidx.lifecycle.viewModelScope
import app.session.UserRepository as UserDataRepository
import app.playlists.PlaylistRepository as UserSettingsRepository
import app.continuations.NavigationParamsCollector
import app.device.DeviceCapabilities
import app.episode.EpisodeDetailsDependencies as MediaActionHandler
import app.episode.MediaActionViewModel
import app.episode.MediaAction
import app.episode.MediaJob
import app.featureflags.Feature
import app.featureflags.FeatureFlagsProvider
import app.timeline.TimelineFlowSource as FlowPrefs
import app.follow2.FollowToggleHandler
import app.main.AppLogger
import app.media.MediaEventBus
import app.media.MediaUpdate
import app.navigation.Navigator
import app.fetch.ProfileFlowProvider
import app.fetch.ProfileFlowProvider as SessionFlowProvider
import app.timeline.model.ArticleTimelineFeedContent
import app.timeline.model.AudioBookTimelineFeedContent
import app.timeline.model.EpisodeTimelineFeedContent
import app.timeline.model.FeedType
import app.timeline.model.TimelineFeed
import app.timeline.model.withSaved
import app.home.model2.Episode
import app.ui3.Loading
import app.playlist2.PlaylistAnalytics as CommentsUseCase
import app.usecases.MediaUpdatesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TimelineFeedViewModel(
    private val followingPrefs: FlowPrefs,
    private val allPrefs: FlowPrefs,
    private val userData: UserDataRepository,
    val commentRepository: CommentsUseCase,
    val userSettings: UserSettingsRepository,
    mediaUpdatesUseCase: MediaUpdatesUseCase,
    private val sessionManager: FollowToggleHandler,
    val eventBus: MediaEventBus,
    private val premiumFeatures: FeatureFlagsProvider,
    mediaActionHandler: MediaActionHandler,
    val featureFlags: FeatureFlagsProvider,
    sessionFlowProvider: SessionFlowProvider,
    internal val feedStore: NavigationParamsCollector,
    profileFlowProvider: ProfileFlowProvider,
    private val navigator: Navigator,
    deviceCapabilities: DeviceCapabilities,
) : MediaActionViewModel<TimelineFeedUIState>(mediaActionHandler) {

    /**
     * Holds the Job of the latest following-feed paging load; a refresh cancels it before it
     * starts but does not store its own Job here.
     */
    private var feedJob: Job? = null
    /**
     * Holds the Job of the latest all-people paging load; an all-people refresh cancels it in the
     * same way.
     */
    private var allFeedsJob: Job? = null

    init {
        fetchFollowingFeeds(true)
        fetchAllFeeds(true)

        mediaUpdatesUseCase.repository.updates()
            .flowOn(mediaUpdatesUseCase.dispatcher)
            .onEach { handleMediaUpdate(it) }
            .catch { AppLogger.error(tag(), it.toString()) }
            .launchIn(viewModelScope)

        sessionFlowProvider.invoke()
            .onEach { isGuest -> updateState { copy(isGuestUser = isGuest) } }
            .catch { AppLogger.error(tag(), it.toString()) }
            .launchIn(viewModelScope)

        // Each profile emission refreshes the following feed; the Loading guard in
        // fetchFollowingFeeds drops the request while a refresh is still running.
        profileFlowProvider.invoke()
            .onEach { fetchFollowingFeeds(true) }
            .catch { AppLogger.error(tag(), it.toString()) }
            .launchIn(viewModelScope)

        consumeFlow(
            deviceCapabilities.observeConnectivity()
                .onEach { capabilities -> updateState { copy(deviceCapabilities = capabilities) } }
                .catch { AppLogger.error(tag(), it.toString()) }
        )
    }

    override fun tag(): String = "TimelineFeedViewModel"

    override fun sendEvent(event: MediaAction) {
        updateState { copy(pendingAction = event) }
    }

    override fun updateState(id: String, enabled: Boolean) {
        // Adds or overwrites the entry for id, so the latest toggle for each id wins.
        updateState { copy(toggledMedia = toggledMedia + (id to enabled)) }
    }

    override fun onIndexChanged(index: Int) {
        updateState { copy(selectedIndex = index) }
    }

    /** A card's Save reads its episode's flag: the card takes the save (or its removal) the request made. */
    override fun onActionSent(media: Episode?, action: app.podcast.ui2.PlayerAction) {
        // Only bookmark actions change feed state. The change goes to both lists, and a null media
        // passes a null id to withSaved.
        if (action !is app.episode.BookmarkAction) return
        updateState { copy(followingsFeeds = followingsFeeds.withSaved(media?.id, action), allPeopleFeeds = allPeopleFeeds.withSaved(media?.id, action)) }
    }

    override fun initialState(): TimelineFeedUIState {
        return TimelineFeedUIState(
            emptyList<Any>(), emptyList<Any>(), "", null, null, null, null, null, null, null, null, false,
            emptyMap<Any, Any>(), emptySet<Any>(), emptySet<Any>(), true, true, null, null, null, "", emptyList<Any>(), emptyList<Any>(),
            featureFlags.isEnabled(Feature.PremiumUseIcon), FeedType.ALL, false, null, true, null, null, true
        )
    }

    /**
     * Each media update starts a media job for its id with three no-op callbacks, so
     * launchMediaJob is the only place the update has an effect.
     */
    private fun handleMediaUpdate(update: MediaUpdate): MediaJob =
        launchMediaJob(update.mediaId, { }, { }, { })

    //--------------------------------Jobs ----------------------------------------------------------

    fun fetchFollowingFeeds(isRefreshFeed: Boolean) {
        if (isRefreshFeed) {
            // A refresh starts only when primaryFeed is not Loading. It cancels any paging job,
            // replaces followingsFeeds with each emission, and clears primaryFeed on the first
            // emission and again on completion.
            if (currentState().primaryFeed != Loading) {
                updateState { copy(primaryFeed = Loading) }
                feedJob?.cancel()
                followingPrefs.observe(true)
                    .onStart { updateState { copy(errorMessage = null) } }
                    .onEach { feeds -> updateState { copy(followingsFeeds = feeds, primaryFeed = null) } }
                    .onCompletion { updateState { copy(primaryFeed = null) } }
                    .catch { AppLogger.error(tag(), it.toString()) }
                    .launchIn(viewModelScope)
                return
            }
        } else if (currentState().action != Loading && currentState().canLoadMoreFollowing) {
            feedJob?.takeIf { it.isActive }?.cancel()
            updateState { copy(action = Loading) }
            // onCompletion runs on success, error or cancellation, so action returns
            // to null and paging can resume.
            feedJob = followingPrefs.observe(false)
                .onStart { updateState { copy(errorMessage = null) } }
                .onEach { feeds -> updateState { copy(followingsFeeds = followingsFeeds + feeds) } }
                .onCompletion { updateState { copy(action = null) } }
                .catch { AppLogger.error(tag(), it.toString()) }
                .launchIn(viewModelScope)
        }
    }

    fun fetchAllFeeds(isRefreshFeed: Boolean) {
        if (isRefreshFeed) {
            // Mirrors the following refresh, guarded by tertiaryFeed: it cancels the all-people
            // paging job and replaces allPeopleFeeds with each emission.
            if (currentState().tertiaryFeed != Loading) {
                updateState { copy(tertiaryFeed = Loading) }
                allFeedsJob?.cancel()
                allPrefs.observe(true)
                    .onStart { updateState { copy(errorMessage = null) } }
                    .onEach { feeds -> updateState { copy(allPeopleFeeds = feeds, tertiaryFeed = null) } }
                    .onCompletion { updateState { copy(tertiaryFeed = null) } }
                    .catch { AppLogger.error(tag(), it.toString()) }
                    .launchIn(viewModelScope)
                return
            }
        } else {
            AppLogger.debug("TimelineFeedsViewModel", "getAllFeeds() called")
            // Paging the all-people list needs secondaryFeed not Loading and canLoadMoreAll true;
            // emissions are appended to allPeopleFeeds.
            if (currentState().secondaryFeed != Loading && currentState().canLoadMoreAll) {
                allFeedsJob?.takeIf { it.isActive }?.cancel()
                updateState { copy(secondaryFeed = Loading) }
                // onCompletion comes before catch, so it also sees failures and still clears
                // secondaryFeed.
                allFeedsJob = allPrefs.observe(false)
                    .onStart { updateState { copy(errorMessage = null) } }
                    .onEach { feeds -> updateState { copy(allPeopleFeeds = allPeopleFeeds + feeds) } }
                    .onCompletion { updateState { copy(secondaryFeed = null) } }
                    .catch { AppLogger.error(tag(), it.toString()) }
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Puts following items first, then all-people items, and drops entries that are not
     * TimelineFeed. An item in both lists appears twice, and first-match lookups take the
     * following copy.
     */
    fun getAllFeeds(): List<TimelineFeed> = (currentState().followingsFeeds + currentState().allPeopleFeeds).filterIsInstance<TimelineFeed>()

    fun updateFeedItem(id: String, enabled: Boolean, feedType: FeedType) {
        // Any feedType other than FOLLOWING updates allPeopleFeeds.
        val isFollowing = feedType == FeedType.FOLLOWING
        val state = currentState()
        // Entries that are not TimelineFeed are filtered out before mapping, so the list written
        // back holds only TimelineFeed items.
        val feeds = (if (isFollowing) state.followingsFeeds else state.allPeopleFeeds).filterIsInstance<TimelineFeed>()
        updateState {
            // Every item whose id matches gets isFollowing set to enabled, and all other items are
            // kept unchanged.
            val updatedFeeds = feeds.map { if (it.id == id) it.copy(isFollowing = enabled) else it }
            if (isFollowing) copy(followingsFeeds = updatedFeeds) else copy(allPeopleFeeds = updatedFeeds)
        }
    }

    // Searches episodes, then audio books, then articles for the given id.
    override fun findMedia(id: String): Episode {

        // first throws NoSuchElementException when no episode, audio book or article has the id.
        // Because episodes are searched first, an episode wins over other content with the same
        // id.
        return getAllFeeds().map { it.content }
            .filterIsInstance<EpisodeTimelineFeedContent>()
            .map { it.episode }.plus(getAllFeeds().map { it.content }
                .filterIsInstance<AudioBookTimelineFeedContent>()
                .map { it.audioBook })
            .plus(getAllFeeds().map { it.content }
                .filterIsInstance<ArticleTimelineFeedContent>()
                .map { it.article })
            .first { it.id == id }
    }
}
