/*
 * Keeps the screen state for an episode's comments: it loads the first page and later pages, posts
 * new comments, toggles likes, handles mentions and replies, and sends analytics events. Every
 * change goes through submit with a copy of EpisodeCommentsUIState, and currentState is read back
 * between steps. The order of calls matters: getCommentFeedWithCount or onCommentClicked stores
 * mediaId and contentType and sets isInitialized, and loadComments and postComment then read those
 * values. Feeds are launched in viewModelScope. Only the pagination job is kept, so that a new
 * page request can cancel the one still running.
 */
package app.episode

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telberia.podcast.R
import analytics2.AnalyticsEvent
import app.analytics.params.toAnalyticsParams
import app.audiobook.AudioBookRepository
import app.actions.ContentActions
import app.auth.EventBus
import app.playlist2.CommentLikeUseCase
import app.playlist2.PlaylistAnalytics
import app.common.BaseViewModel
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.featureflags.PremiumFeature
import app.home.data.MediaCommentsRequest
import app.home.model2.AudioBookComments
import app.home.model2.ClipComments
import app.home.model2.Episode
import app.home.model2.EpisodeComments
import app.home.model2.MediaCommentsWithCount
import app.home.model2.MediaType
import app.home.model2.PodcastComments
import app.home.sections2.GetCommentOnMediaParams
import app.home.usecase.GetCommentOnMediaUseCase
import app.label.MentionType
import app.labeling.LabelingUtils
import app.paging.EmptyState
import app.player3.PlayerSettingsViewModel
import app.collector.CapabilityRetryPolicy
import app.continuation.SearchInteractor
import app.continuation.SearchUseCase
import app.timeline.AddCommentInteractionParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * State starts from initialState and changes only through submit, so later reads see the latest
 * copy.
 */
class EpisodeCommentsViewModel(
    val commentsUseCase: GetCommentOnMediaUseCase,
    savedStateHandle: SavedStateHandle,
    private val settingsViewModel: PlayerSettingsViewModel,
    private val likeCommentUseCase: CommentLikeUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    val analyticsTracker: PlaylistAnalytics,
    private val audioBookRepository: AudioBookRepository,
    private val dispatcherProvider: CoroutineDispatcher,
    private val savedItemsInteractor: ContentActions,
    private val playbackConfig: SearchUseCase,
    private val playlistRepository: FeatureFlagsProvider,
    searchInteractor: SearchInteractor,
    private val featureConfigProvider: FeatureFlagsProvider,
    private val messageEventBus: EventBus,
    private val followActionHandler: CapabilityRetryPolicy
) : BaseViewModel<EpisodeCommentsUIState>(false) {
    /**
     * Holds the running next-page request, so that loadComments can cancel it before it starts
     * another.
     */
    private var launchedJob: Job? = null
    private val logTag = "EpisodeCommentsVM"

    /**
     * Keeps the profile only when it is a UserProfile and stores null for any other type; errors
     * are dropped, so myProfile stays as it was.
     */
    init {
        searchInteractor.refresh(false)
            .onEach { profile ->
                submit { copy(myProfile = profile as? app.json.UserProfile) }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches the next page and appends it, but only while hasMoreComments is true and the
     * pagination action is not EmptyState.
     */
    fun loadComments() {
        if (currentState().hasMoreComments && currentState().paginationAction !is EmptyState) {
            launchedJob?.takeIf { it.isActive }?.cancel()

            // contentType is null until getCommentFeedWithCount or onCommentClicked has set up the
            // feed, so no page is requested before that.
            val contentType = currentState()
                .contentType ?: return


            val request = GetCommentOnMediaParams(
                params = MediaCommentsRequest(
                    mediaId = currentState().mediaId,
                    isPostList = true
                ),
                type = contentType
            )
            // onCompletion sits before catch, so isLoadingNewPage is cleared both when the flow
            // ends normally and when it fails.
            launchedJob = commentsUseCase.observeFollowState(request)
                .onStart { submit { copy(isLoadingNewPage = true) } }
                .onEach { result -> onSuccess(result, isNextPage = true) }
                .onCompletion { submit { copy(isLoadingNewPage = false) } }
                .catch { error -> onFailure(error) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * firstName is used as the content id here; a blank value means there is nothing to observe.
     * Errors are dropped without updating state.
     */
    fun loadEpisode() {
        val idOfContent = currentState().firstName.takeIf { it.isNotBlank() }
            ?: return
        savedItemsInteractor.observeContent(idOfContent)
            .onStart { submit { copy(isLoading = true) } }
            .onEach { content -> submit { copy(isLoading = false, episode = content) } }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the first page (isPostList false). When loading succeeds, it opens the comment editor
     * only for a logged-in user.
     */
    private fun getCommentFeed(mediaType: MediaType, eventId: String, userLoggedIn: Boolean) {
        val request = GetCommentOnMediaParams(
            params = MediaCommentsRequest(
                mediaId = eventId,
                isPostList = false

            ),
            type = mediaType
        )

        commentsUseCase.observeFollowState(request)
            .onEach { result -> onSuccess(result, openCommentInput = userLoggedIn) }
            .catch { error ->
                submit { copy(uiCommentsListState = UiCommentsListState.ViewMore(userLoggedIn)) }
                onFailure(error)
            }
            .launchIn(viewModelScope)
    }

    /**
     * With isNextPage the new comments are appended, for example 20 shown plus 10 fetched gives
     * 30; otherwise the list is replaced. It also sets isInitialized, which stops
     * getCommentFeedWithCount from fetching again.
     */
    private fun onSuccess(
        result: MediaCommentsWithCount,
        isNextPage: Boolean = false,
        openCommentInput: Boolean = false
    ) {
        submit {
            copy(
                comments = if (isNextPage) comments + result.comments else result.comments,
                isInitialized = true,
                isLoadingNewPage = false,
                uiCommentsListState = if (openCommentInput) UiCommentsListState.Editing() else uiCommentsListState
            )
        }
    }

    /**
     * localizedMessage can be null, and then errorMessage is set to null.
     */
    private fun onFailure(throwable: Throwable) {
        submit { copy(errorMessage = throwable.localizedMessage) }
    }

    fun postComment(previousPage: Episode?) {

        // The loading flag is set only when previousPage is present.
        if (previousPage != null) submit { copy(isLoadingNewPage = true) }

        // With a null previousPage nothing is sent, and the loading flag is never set.
        if (previousPage != null) {
            val pageType = androidx.core.widget.d_2.commentPage(previousPage)
            // mediaId, the comment text and the share flag are read once here, so edits made while
            // the request runs are not sent.
            val mediaId = currentState().mediaId
            val comment = currentState().comment.text
            val shareToTimeline = currentState().isShareToTimeline

            // Each content type posts through its own repository and remote source
            val flow: Flow<Unit> = when (pageType) {
                PodcastComments -> {
                    val repository = commentsUseCase.podcastRepository
                    val remote = repository.remoteSource
                    flow { emit(remote.sendComment(mediaId, comment, shareToTimeline)) }
                        .map { it.toDomain() }
                        .flowOn(remote.dispatcher)
                        .flowOn(repository.dispatcher)
                }

                ClipComments -> {
                    val repository = commentsUseCase.clipRepository
                    val remote = repository.remoteSource
                    flow { emit(remote.sendComment(mediaId, comment, shareToTimeline)) }
                        .map { it.toDomain() }
                        .flowOn(remote.dispatcher)
                        .flowOn(repository.dispatcher)
                }

                EpisodeComments -> {
                    val repository = commentsUseCase.episodeRepository
                    val remote = repository.remoteSource
                    flow { emit(remote.sendComment(mediaId, comment, shareToTimeline)) }
                        .map { it.toDomain() }
                        .flowOn(remote.dispatcher)
                        .flowOn(repository.dispatcher)
                }

                AudioBookComments -> {
                    val repository = commentsUseCase.audioBookRepository
                    val remote = repository.remoteSource
                    flow { emit(remote.sendComment(mediaId, comment, shareToTimeline)) }
                        .map { it.toDomain() }
                        .flowOn(remote.dispatcher)
                        .flowOn(repository.dispatcher)
                }
            }

            // The input is cleared only after a successful emission; on failure the text stays, so
            // the user can send it again.
            flow.flowOn(commentsUseCase.dispatcher).flowOn(mainDispatcher)
                .onEach(postCommentContinuation(this@EpisodeCommentsViewModel, previousPage))
                .onEach {
                    submit { copy(isLoadingNewPage = false, comment = TextFieldValue()) }
                }
                .catch { error ->
                    submit { copy(isLoadingNewPage = false) }
                    onFailure(error)
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Fetches comments for a given media id and type.
     * */
    fun getCommentFeedWithCount(
        id: String, mediaType: MediaType
    ) {
        // Comments were already loaded
        if (currentState().isInitialized) return

        // These values are stored before the request so that loadComments and postComment later
        // use the same media id and type.
        submit {
            copy(
                contentType = mediaType,
                mediaId = id
            )
        }

        val request = GetCommentOnMediaParams(
            params = MediaCommentsRequest(
                mediaId = id, isPostList = false
            ), type = mediaType
        )

        // onSuccess runs with its defaults here, so the list is replaced and the editor is not
        // opened.
        commentsUseCase.observeFollowState(request)
            .onEach(::onSuccess)
            .catch { error -> onFailure(error) }
            .launchIn(viewModelScope)
    }

    fun onProfileClicked() {
        // The event source is fixed to the comments page for every profile click.
        val analyticsData = mutableMapOf<String, Any?>("event_source" to "comments_page")
        analyticsTracker.analytics.tracker.track(
            AnalyticsEvent(eventName = "click_profile", properties = analyticsData)
        )
    }

    fun onMentionClicked(id: String) {
        // An id with no matching mention returns early, so no event is tracked and the comment is
        // left unchanged.
        val mention = currentState().mentions.find { it.id == id } ?: return

        val eventName = when (mention.type) {
            MentionType.PROFILE -> "mention_profile"
            MentionType.SHOW -> "mention_show"
        }

        analyticsTracker.analytics.tracker.track(
            AnalyticsEvent(eventName = eventName),
        )

        // The mention and the current field value are passed in, and the value returned replaces
        // the whole comment field.
        val comment =
            LabelingUtils.extractPodcastTypePrefix(
                mention,
                currentState().comment
            )

        submit {
            copy(comment = comment)
        }

    }

    fun onCommentClicked(
        previousPage: Episode?, wasCollapsed: Boolean
    ) {
        val user = currentState().myProfile
        // Counts as logged in only when the list was collapsed and a non-guest profile exists;
        // with wasCollapsed false it is false even for a signed-in user.
        val userLoggedIn = wasCollapsed && user != null && !user.isGuestUser

        if (currentState().isInitialized) {
            submit { copy(uiCommentsListState = UiCommentsListState.ViewMore(userLoggedIn)) }
        } else {
            // The stored type is used first, then one derived from previousPage. If neither
            // exists, the method returns before sending the click_comments event.
            val type = currentState().contentType
                ?: previousPage?.let { androidx.core.widget.j.b0(it) }
                ?: return

            // Loading is shown until getCommentFeed moves the state to Editing or ViewMore.
            submit { copy(uiCommentsListState = UiCommentsListState.Loading()) }
            getCommentFeed(
                mediaType = type,
                eventId = currentState().mediaId,
                userLoggedIn = userLoggedIn
            )

        }

        // With no previousPage the count is an empty string. Map plus map builds a new map in
        // which keys from the episode's parameters replace duplicates on the left.
        val commentsCount = previousPage?.count?.toString().orEmpty()
        val analyticsData = mutableMapOf<String, Any?>("#_comments" to commentsCount) +
            (previousPage?.toAnalyticsParams() ?: emptyMap())
        analyticsTracker.analytics.tracker.track(
            AnalyticsEvent(eventName = "click_comments", properties = analyticsData)
        )
    }

    fun onReplyClicked(id: String) {
        submit {
            // Opens reply mode for the comment with this id.
            copy(uiCommentsListState = UiCommentsListState.Reply(id))
        }
    }

    /**
     * This value is what loadEpisode later uses as the content id.
     */
    fun onNameChanged(firstName: String) {
        submit {
            copy(firstName = firstName)
        }
    }

    override fun initialState(): EpisodeCommentsUIState {
        // The premium icon flag and the empty-list message resource are read once, when the
        // initial state is built.
        val isPremiumIconEnabled = playlistRepository.premiumFeatures.isEnabled(PremiumFeature.PremiumUseIcon)
        val messageContent = if (featureConfigProvider.isEnabled(FeatureFlag.RamadanFeatures)) {
            R.string.filter_on_finished_replies
        } else {
            R.string.filter_on_finished
        }
        // Arguments are positional, so their order must match the EpisodeCommentsUIState
        // constructor.
        return EpisodeCommentsUIState(
            null, "", "", emptyList(), emptyMap(), null, TextFieldValue(), null, 0, false,
            false, false, null, "", null, emptyList(), isPremiumIconEnabled, null, emptySet(),
            null, true, null, false, messageContent, false, null
        )
    }


    override val tag: String
        get() {
            return logTag
        }

    fun reportComment(comment: TextFieldValue) {
        val updateComment = { submit { copy(comment = comment) } }
        // The comment is set only for each true emission; false emissions leave it as it was.
        followActionHandler()
            .onEach { allowed ->
                if (allowed) updateComment()
            }
            .launchIn(viewModelScope)
    }

    fun toggleLike(params: AddCommentInteractionParams) {
        val eventId = params.eventId
        // Blank ids, and ids with the random_id_ prefix, are ignored without any request or event.
        if (eventId.isBlank() || eventId.startsWith("random_id_")) return

        val success = { updated: EpisodeCommentInteractionState ->
            submit { copy(interactionState = updated) }
        }
        // Reads the state again on each call, so the revert works on the latest interactions and
        // not on a snapshot.
        val commentsProvider = { currentState().commentInteractions }

        val onFailureCallback = ::onFailure
        val useCase = likeCommentUseCase
        // The comment is looked up among the current interactions; if it is missing, nothing is
        // tracked and an empty flow is launched.
        val pageType = commentsProvider().comments.find { it.eventId == eventId }

        val flow: Flow<Any?> = if (pageType != null) {

            val analyticsData =
                commentsProvider().comments.find { it.eventId == eventId }?.let { comment ->
                    mutableMapOf<String, Any?>(
                        "comment_content" to comment.content,
                        "commenter_info" to comment.author.id,
                        "#_likes" to comment.reactionsCount,
                        "comment_length" to comment.content.length
                    )
                } ?: mutableMapOf()

            // The current reaction decides both the event name and which request is sent: removing
            // an existing like or adding a new one.
            val eventName = if (pageType.hasMyReaction) {
                "remove_like"
            } else {
                "like_comment"
            }
            useCase.analytics.tracker.track(
                AnalyticsEvent(
                    eventName = eventName,
                    properties = analyticsData
                )
            )

            // The like is applied locally first and reverted when the request fails
            if (pageType.hasMyReaction) {
                useCase.reactionsRepository.removeReaction(eventId)
                    .onStart {
                        // Toggles again in the catch; because the toggle is done twice on failure,
                        // the like ends as it was before.
                        success(useCase.toggleReaction(commentsProvider(), pageType.eventId))
                    }
                    .catch { error ->
                        onFailureCallback(error)
                        success(useCase.toggleReaction(commentsProvider(), pageType.eventId))
                    }
                    .flowOn(useCase.dispatcher)
            } else {
                useCase.interactionsRepository.addReaction(params)
                    .onStart {
                        success(useCase.toggleReaction(commentsProvider(), pageType.eventId))
                    }
                    .catch { error ->
                        onFailureCallback(error)
                        success(useCase.toggleReaction(commentsProvider(), pageType.eventId))
                    }
                    .flowOn(useCase.dispatcher)
            }

        } else {
            emptyFlow()
        }


        // Any error still left after the inner catch is dropped here, so the launched job ends
        // quietly.
        flow.catch { }
            .launchIn(viewModelScope)
    }


}
