/*
 * Holds the notifications screen state and turns user actions into repository and analytics calls.
 * On creation it starts three flows in viewModelScope: the guest flag, the notification pages and
 * the pending follow requests. Each flow writes its values into state through updateState and
 * turns a failure into a UiEvent in onShowNetworkError. The follow-request and follow-button
 * handlers change state first, so the list updates at once, and then launch the server call.
 * findMedia and sendEvent serve the MediaActionViewModel base by resolving episodes from the
 * loaded notifications.
 */
package app.notifications5

import app.analytics.AnalyticsTracker as ApiClient
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType
import app.auth.AuthNavigator
import app.feature.ParameterizedLocalBroadcaster
import app.home.screen.handle
import app.events.UiEvent
import androidx.lifecycle.viewModelScope
import collectors.CollectorCoroutine
import app.home.model2.Episode
import featureflags.SingleTimeFeatureFlags
import followrequests.FollowRequestAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.EventHandler
import mappers.toPlaybackModel
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.notifications4.CommentNotification
import app.notifications4.EpisodeReadyToListenNotification
import app.notifications4.NewHeader
import app.notifications4.MentionInEpisodeComment
import app.notifications4.MentionInPlaylistComment
import app.notifications4.NewCommentLikeNotification
import app.notifications4.NewFollowerNotification
import app.notifications4.OlderHeader
import com.telberia.podcast.modules.app.PodcastApplication
import repositories.FollowRequestRepository
import session.TimelineRepositoryProvider
import states.EmptyState
import usecases.FlowUseCase

/**
 * followRequestsSource, sessionStore and dependencies are plain parameters, used only during init
 * or passed to the base class.
 */
class NotificationsViewModel(
    private val notificationSource: FlowUseCase,
    private val eventLogger: EventHandler,
    private val apiClient: ApiClient,
    followRequestsSource: FlowUseCase,
    private val followRequestRepository: FollowRequestRepository,
    sessionStore: TimelineRepositoryProvider,
    private val featureFlags: SingleTimeFeatureFlags,
    private val collectorCoroutine: CollectorCoroutine,
    dependencies: EpisodeDetailsDependencies,
    private val socialRepository: app.social.SocialRepository,
) : MediaActionViewModel<NotificationsUiState>(dependencies) {

    /**
     * Latest notification load, kept so a repeat call to collectNotifications can cancel a
     * collection that is still running.
     */
    private var collectJob: Job? = null

    init {
        // Each emitted Boolean is stored as isGuestUser.
        sessionStore.getFlowIfPodcastId(false)
            .onEach { isGuestUser -> updateState { copy(isGuestUser = isGuestUser) } }
            .catch { error -> updateState { copy(onShowNetworkError = UiEvent(error)) } }
            .launchIn(viewModelScope)

        // The first load runs from the constructor, so its guards read the values set in
        // initialState.
        collectNotifications()

        followRequestsSource.followRequests()
            .onEach { followRequests -> updateState { copy(followingRequests = followRequests) } }
            .catch { error -> updateState { copy(onShowNetworkError = UiEvent(error)) } }
            .launchIn(viewModelScope)
    }

    override fun sendEvent(eventType: MediaAction) {
        updateState { copy(followUserAction = eventType) }
    }

    /**
     * Gathers episodes only from episode-ready, episode-comment mention and comment-like
     * notifications and drops null ones, then takes the first with a matching id. first throws
     * NoSuchElementException when none matches, so the id must come from the loaded list. The when
     * is an expression without else, so a new content type needs a branch here.
     */
    override fun findMedia(id: String): Episode =
        state().notifications.flatMap {
            when (val notificationContent = it.notificationContent) {
                is CommentNotification -> emptyList()
                is EpisodeReadyToListenNotification -> listOfNotNull(notificationContent.episode)
                is MentionInEpisodeComment -> listOfNotNull(notificationContent.episode)
                is MentionInPlaylistComment -> emptyList()
                is NewCommentLikeNotification -> listOfNotNull(notificationContent.episode)
                is NewFollowerNotification -> emptyList()
                is NewHeader -> emptyList()
                is OlderHeader -> emptyList()
            }
        }
            .first { it.id == id }
            .toPlaybackModel()

    override fun updateState(id: String, checked: Boolean) {}

    override fun onIndexChanged(index: Int) {
        updateState { copy(selectedIndex = index) }
    }

    /**
     * Returns without loading when initialized equals EmptyState or hasMoreEpisodes is false. Each
     * emitted batch is appended, so a second page adds to the first rather than replacing it.
     */
    fun collectNotifications() {
        if (state().initialized == EmptyState) return
        if (state().hasMoreEpisodes.not()) return
        // only one load may run at a time
        collectJob?.takeIf { it.isActive }?.cancel()
        // Clears an earlier error so a stale failure is not shown while the reload runs.
        updateState { copy(onShowNetworkError = null) }

        // onCompletion sits before catch, so expandedFeeds is reset whether the flow finishes,
        // fails or is cancelled.
        collectJob = notificationSource()
            .onStart { updateState { copy(actionMessage = null) } }
            .onEach { loaded -> updateState { copy(notifications = notifications + loaded) } }
            .onCompletion { updateState { copy(expandedFeeds = emptySet()) } }
            .catch { error -> updateState { copy(onShowNetworkError = UiEvent(error)) } }
            .launchIn(viewModelScope)
    }

    fun acceptFollowRequest(followerId: String) {
        // The request is looked up before the removal below, so the analytics event still has its
        // id and handle. If no request matches, both fields are sent as empty strings.
        val followRequest = state()
            .followingRequests
            .firstOrNull {
                it.id == followerId
            }

        apiClient.track(
            AnalyticsEvent(
                "accept_follow_request",
                mapOf(
                    "requester_id" to (followRequest?.id ?: ""),
                    "requester_handle" to (followRequest?.userHandle ?: ""),
                ),
            ),
        )

        // accept follower in UI
        updateState { copy(followingRequests = followingRequests.filterNot { it.id == followerId }) }

        // The server call runs after the removal. A failure only sets onShowNetworkError, and the
        // request stays out of the list.
        followRequestRepository
            .invokeAction(followerId, FollowRequestAction.Accept)
            .catch { error -> updateState { copy(onShowNetworkError = UiEvent(error)) } }
            .launchIn(viewModelScope)
    }

    fun declineFollowRequest(followerId: String) {
        // remove follow request in UI
        updateState { copy(followingRequests = followingRequests.filterNot { it.id == followerId }) }

        // notify server
        followRequestRepository
            .invokeAction(followerId, FollowRequestAction.Decline)
            .onEach { }
            .catch { error -> updateState { copy(onShowNetworkError = UiEvent(error)) } }
            .launchIn(viewModelScope)
    }

    /**
     * Flips isFollowed on the follower of the first NewFollowerNotification for followerId, so
     * true becomes false and false becomes true. The result is written back only into the
     * notification with the same notificationId. Nothing changes if no such notification exists.
     */
    fun removeFollower(followerId: String) {
        state()
            .notifications
            .find {
                val notificationContent = it.notificationContent
                notificationContent is NewFollowerNotification &&
                    notificationContent.follower.id == followerId
            }
            ?.let {
                val notificationContent = it.notificationContent as NewFollowerNotification
                val updatedFollower = with(notificationContent) {
                    follower.copy(isFollowed = !follower.isFollowed)
                }
                val notificationId = it.notificationId
                updateState {
                    copy(
                        notifications = notifications.map { notification ->
                            val content = notification.notificationContent
                            if (notification.notificationId == notificationId && content is NewFollowerNotification) {
                                notification.copy(notificationContent = content.copy(follower = updatedFollower))
                            } else {
                                notification
                            }
                        },
                    )
                }
            }
    }

    /**
     * A new follower's follow button (the screen's onFollowUser, SwitchingComposableLambda case 16): the row
     * shows the other follow state at once (removeFollower flips it) and the server follows or unfollows the
     * user; a failure flips the row back with the failure message (SuspendHandler 23).
     */
    fun onFollowUserClicked(userId: String) {
        // The follower is read before removeFollower flips it, so isFollowed is the value before
        // the click: a followed user is unfollowed and an unfollowed one is followed. Returns
        // early when no new-follower notification has this user id.
        val follower = state().notifications.map { it.notificationContent }.filterIsInstance<NewFollowerNotification>()
            .firstOrNull { it.follower.id == userId }?.follower ?: return
        removeFollower(userId)
        val call = kotlinx.coroutines.flow.flow {
            emit(if (follower.isFollowed) socialRepository.unfollow(listOf(userId)) else socialRepository.follow(listOf(userId)))
        }
        Pd.J_2<Any?>(call, app.playlist2.SuspendHandler(this, userId, null, 23)).launchIn(viewModelScope)
    }

    /**
     * The guest prompt's button (SwitchingComposableLambda 16 binds it): the app-wide registration broadcast asks the
     * activity for sign-in, as the home's guest entry does (HomeFragmentActions 3).
     */
    fun onSignInClicked() {
        // requireNotNull throws IllegalStateException when PodcastApplication.instance is null.
        AuthNavigator(ParameterizedLocalBroadcaster(requireNotNull(PodcastApplication.instance)))
            .handle(AnalyticsEventType.Login)
    }

    /**
     * The arguments are positional, so they must keep the parameter order of NotificationsUiState.
     * For the first load to run, initialized must differ from EmptyState and hasMoreEpisodes must
     * be true.
     */
    override fun initialState(): NotificationsUiState = NotificationsUiState(
        false,
        emptyList(),
        emptyList(),
        null,
        true,
        null,
        null,
        null,
        emptySet(),
        null,
        true,
        null,
    )

    override fun tag() = "NotificationsViewModel"
}
