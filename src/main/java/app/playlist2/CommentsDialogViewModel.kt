package app.playlist2

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.ContentActions
import app.actions.FlowProvider
import app.usecase.ObserveUseCase as GetPlaylistCommentsUseCase
import api.social.DefaultEpisodeRepo as UpdateItemUseCase
import app.common.BaseViewModel
import app.continuation.SearchInteractor as ItemFlow
import app.continuation.SearchInteractor
import app.featureflags.Feature
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.subscription.SubscriptionRepository as SectionRepository
import app.main.AppLogger as SettingsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommentsDialogViewModel(
    val repository: GetPlaylistCommentsUseCase,
    savedStateHandle: SavedStateHandle,
    private val useCase: UpdateItemUseCase,
    private val navigator: app.device.UserProfileRepository,
    val dispatcher: CoroutineDispatcher,
    val shareLinks: PlaylistAnalytics,
    val commentStore: CommentLikeUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val playerController: ContentActions,
    private val analytics: SearchInteractor,
    private val premiumManager: FeatureFlagsProvider,
    searchInteractorHolder: ItemFlow,
    private val featureFlags: FeatureFlagsProvider,
    private val preferences: SectionRepository,
    private val settings: SettingsProvider
) :
    BaseViewModel<PlaylistCommentsUIState>(false) {

    /**
     * The shape SwitchingProvider3 builds (binding 100): the comments use case, the two search
     * interactors (the second one emits the signed-in user), the like use case as the comment store
     * and the provider's feature flags. It passes no SavedStateHandle, so the dialog's "id" must come
     * in [savedStateHandle].
     */
    constructor(
        searchInteractor: SearchInteractor,
        userInteractor: SearchInteractor,
        commentLikeUseCase: CommentLikeUseCase,
        updateItemUseCase: api.social.DefaultEpisodeRepo,
        playlistAnalytics: PlaylistAnalytics,
        contentActions: ContentActions,
        episodesUseCase: api.social.DefaultEpisodeRepo,
        eventFetchFlows: app.timeline.EventFetchFlows,
        featureFlagChecker: FeatureFlagsProvider,
        playerEvents: app.player2.PlayerStore,
        viewModelFeatureFlags: FeatureFlagsProvider,
        commentsUseCase: app.usecase.ObserveUseCase,
        configFlow: FeatureFlagsProvider,
        userFlow: app.device.UserProfileRepository,
        subscriptionStatus: app.subscription.SubscriptionRepository,
        eventLogger: app.main.AppLogger,
        savedStateHandle: SavedStateHandle = SavedStateHandle(),
        playlistRepository: app.playlists.PlaylistRepository? = null,
    ) : this(
        commentsUseCase, savedStateHandle, updateItemUseCase, userFlow, kotlinx.coroutines.Dispatchers.Default,
        playlistAnalytics, commentLikeUseCase, kotlinx.coroutines.Dispatchers.IO, contentActions, searchInteractor,
        viewModelFeatureFlags, userInteractor, configFlow, subscriptionStatus, eventLogger,
    ) {
        this.playlistRepository = playlistRepository
    }

    private val savedStateHandle: SavedStateHandle = savedStateHandle
    var loadJob: Job? = null

    /**
     * The playlist repository the comments are paged from; null (SwitchingProvider3's binding 100 passes
     * none yet) leaves the comments off.
     */
    var playlistRepository: app.playlists.PlaylistRepository? = null

    /** The playlist's comment pages (first page at the screen's start, further pages on scroll). */
    val commentsSource: PlaylistCommentsSource by lazy {
        PlaylistCommentsSource(PlaylistCommentsRepository(playlistRepository, ioDispatcher))
    }

    /**
     * A page of comments has arrived: the first page ([loadMore] false) replaces the list, a further one is
     * appended; the page's cursor is where the next page starts.
     */
    fun onSuccess(comments: home.data.model.PlaylistCommentsWrapperResponse, loadMore: Boolean) {
        val repository = commentsSource.repository
        repository.request = repository.request.copy(cursor = comments.cursor)
        val loaded = comments.comments.map { it.toMediaComment() }
        updateStateInternal(false) { state ->
            val list: MutableList<Any?> = (if (loadMore) state.comments + loaded else loaded).toMutableList()
            state.copy(
                comments = list,
                commentsCount = (comments.commentsCount ?: list.size).toString(),
                hasMoreComments = comments.cursor != null,
                isInitialized = true,
            )
        }
    }

    /**
     * Copies each user into state as it arrives. Errors end the updates silently and leave the
     * last user in place.
     */
    init {
        searchInteractorHolder.refresh(false)
            .onEach { user ->
                setState(false) { copy(myProfile = user as? app.json.UserProfile) }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun initialState(): PlaylistCommentsUIState {
        // A missing "id" key and a key stored with a null value fail separately, each with its own
        // message.
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<String>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        // Read once when the initial state is built, so later flag changes do not affect this
        // instance.
        val usePremiumIcon = premiumManager.features.isEnabled(Feature.PremiumUseIcon)
        // string resource ids, picked by the Ramadan feature flag
        val textRes = if (featureFlags.isFlagEnabled(FeatureFlag.RamadanFeatures)) 2131952097 else 2131952096
        // The arguments are positional, so their order must match the state constructor. id, the
        // premium icon flag and textRes are the only inputs not fixed here.
        return PlaylistCommentsUIState(
            null, id, "", mutableListOf(), mutableMapOf(), null, TextFieldValue(), null, 0, false, false, null, "",
            null, emptyList(), usePremiumIcon, null, mutableSetOf(), null, true, textRes, false, false, null
        )
    }

    override fun tag(): String {
        return "CommentsDialogViewModel"
    }
}
