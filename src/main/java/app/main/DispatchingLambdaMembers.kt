package app.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import com.telberia.podcast.modules.app.MainActivity
import app.common.BaseViewModel
import app.downloads.SubscribedPodcastsUIState
import app.episode.flow.PodcastDetailsUIState
import app.events.UiEvent
import app.home.model2.Podcast
import app.playlist2.PlaylistCommentsUIState
import app.share.SocialShareController
import app.share.SocialShareLaunch
import app.state.UserTimelineInfoUIModel
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/*
 * The members DispatchingLambda's branches call under the names the merged lambda gives them,
 * each handing on to the real member of the state or view model.
 */

/** The string resource of the message for a failed action (network or unknown error). */
fun BaseViewModel<*>.errorMessage(throwable: Throwable): Int = actionFailureMessage(throwable)

/** Same as [errorMessage], under the name the details screens' error branches use. */
fun BaseViewModel<*>.resolveErrorMessage(throwable: Throwable): Int = actionFailureMessage(throwable)

/** The comment list with a new comment (read-only list in, the state's mutable list out). */
fun PlaylistCommentsUIState.copy(commentsCount: String, comments: List<Any?>): PlaylistCommentsUIState =
    copy(commentsCount = commentsCount, comments = comments.toMutableList())

/** The one-off network error event of the comments dialog. */
fun PlaylistCommentsUIState.copy(showNetworkError: UiEvent<*>?): PlaylistCommentsUIState =
    copy(onShowNetworkError = showNetworkError)

/** True while the library search has a query (the state's [SubscribedPodcastsUIState.hasSearchQuery]). */
fun SubscribedPodcastsUIState.hasSearchQuery(): Boolean = hasSearchQuery

/** The podcast lists after a removal; entries that are not podcasts are dropped. */
fun SubscribedPodcastsUIState.copy(podcasts: List<*>?, searchPodcasts: List<*>?): SubscribedPodcastsUIState =
    copy(
        podcasts = podcasts?.filterIsInstance<Podcast>(),
        searchPodcasts = searchPodcasts?.filterIsInstance<Podcast>(),
    )

/** A failed follow toggle: the error event and the podcast with its follow flag restored. */
fun PodcastDetailsUIState.copy(error: UiEvent<*>?, podcast: Podcast?): PodcastDetailsUIState =
    copy(errorState = error, podcast = podcast)

/** The profile picture's address. */
val UserTimelineInfoUIModel.imageUrl: String
    get() = imgURL

/** The share view model of the profile screen, scoped to the fragment like its other view models. */
val UserTimelineProfileFragment.socialShareViewModel: SocialShareController
    get() = ViewModelProvider(this)[SocialShareController::class.java]

/** Runs the share [launch] (a compiled suspend block) in the controller's scope. */
fun SocialShareController.launchTransform(launch: SocialShareLaunch): Job =
    launchTransform {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> launch.invoke(continuation) }
    }

/** Shows or hides the activity's bottom navigation bar (hidden while a screen fills the window). */
fun MainActivity.setBottomNavigationVisible(visible: Boolean) {
    val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation) ?: return
    bottomNavigation.visibility = if (visible) View.VISIBLE else View.GONE
}

/** The typed feed link and the step it puts the screen in. */
fun app.rssfeed.RSSFeedUIState.copy(link: String, linkState: com.bumptech.glide.d_2): app.rssfeed.RSSFeedUIState =
    copy(rssFeedLink = link, step = linkState)

/** The series the article series screen shows. */
val app.prinolin.PodcastDetailsUiState.series: app.home.model2.PrinoLin?
    get() = podcast

/** The series details the follow toggle changes. */
val app.prinolin.PodcastDetailsUiState.details: app.home.model2.PrinoLin?
    get() = podcast

/** The series' short text (its description). */
val app.home.model2.PrinoLin.subtitle: String
    get() = description

/** The series' cover image. */
val app.home.model2.PrinoLin.imageUrl: String
    get() = image

/** Whether the user follows the series. */
val app.home.model2.PrinoLin.isFollowed: Boolean
    get() = isSubscribed

/** The series with the follow flag set to [isFollowed]. */
fun app.home.model2.PrinoLin.copy(isFollowed: Boolean): app.home.model2.PrinoLin =
    copy(isSubscribed = isFollowed)

/** A failed follow toggle: the error message event and the series with its flag restored. */
fun app.prinolin.PodcastDetailsUiState.copy(
    error: UiEvent<*>?,
    details: app.home.model2.PrinoLin?,
): app.prinolin.PodcastDetailsUiState =
    copy(actionMessage = error, podcast = details, isSubscribed = details?.isSubscribed ?: isSubscribed)

/** The share event of the series screen. */
fun app.prinolin.PodcastDetailsUiState.copy(shareEvent: UiEvent<*>?): app.prinolin.PodcastDetailsUiState =
    copy(shareAction = shareEvent)

/** The loaded article of the series with this id. */
fun app.prinolin.PrinoLinViewModel.itemById(id: String): home.data.model.ArticleResponse =
    currentState().episodes.orEmpty().filterIsInstance<home.data.model.ArticleResponse>().first { it.id == id }

/** What a share of the article names: the article itself (its id and [title]). */
val home.data.model.ArticleResponse.summary: home.data.model.ArticleResponse
    get() = this

/** The article's title. */
val home.data.model.ArticleResponse.title: String
    get() = name

/** The home screen's remote feature flags. */
val app.home.screen.HomeViewModel.featureFlags: app.featureflags.FeatureFlagsProvider
    get() = remoteFeatureFlags

/** The registry that answers for the remote feature flags. */
val app.featureflags.FeatureFlagsProvider.remoteFlags
    get() = featureFlagsManager

/** The status of the home sections request. */
val app.home.screen.HomeUiState.status: Any?
    get() = fetchSectionsAction

/** The one-off event that opens the signed-in user's profile (handed out once the profile is loaded). */
val app.home.screen.HomeUiState.openProfileEvent: UiEvent<*>?
    get() = profileLoaded

/** The loaded home tabs (entries that are not tabs are dropped) with the section shown and the request status. */
fun app.home.screen.HomeUiState.copy(
    status: Any?,
    tabs: List<*>,
    currentSection: app.home.sections.HomeSection,
): app.home.screen.HomeUiState =
    copy(
        fetchSectionsAction = status,
        tabs = tabs.filterIsInstance<app.home.sections2.HomeTab>(),
        hasTabs = tabs.isNotEmpty(),
        sections = currentSection,
    )

/** The signed-in user, whether the premium badge shows and the profile event. */
fun app.home.screen.HomeUiState.copy(
    user: app.json.UserProfile,
    showPremiumIcon: Boolean,
    openProfileEvent: UiEvent<*>?,
): app.home.screen.HomeUiState =
    copy(profile = user, isUserPremiumIconEnabled = showPremiumIcon, profileLoaded = openProfileEvent)

/** The items the comment can be attached to (the saved items list). */
val app.actions2.TimelineCommentUIState.attachments: List<app.label.SavedItem>
    get() = items

/** The attachable items after one of them changed. */
fun app.actions2.TimelineCommentUIState.copy(attachments: List<app.label.SavedItem>): app.actions2.TimelineCommentUIState =
    copy(items = attachments)

/** The item the comment is about (the selected draft item). */
val app.actions2.TimelineCommentUIState.timelineItem: app.content.DraftItem?
    get() = selectedDraftItem

/** A failed like: the item with its flag restored and the failed add-comment action with the message. */
fun app.actions2.TimelineCommentUIState.copy(
    timelineItem: app.content.DraftItem?,
    error: UiEvent<Int>,
): app.actions2.TimelineCommentUIState =
    copy(selectedDraftItem = timelineItem, addCommentAction = app.common.state.FilteredState(error.message))

/** Makes the draft with this id the item the editor's actions (bookmark toggle, ...) apply to. */
fun app.actions2.CommentViewModel.onDraftSelected(id: String) {
    updateState { copy(target = drafts.firstOrNull { it.id == id } ?: target) }
}

/** The text the share chooser sends for this action (its name line). */
val app.episode.EpisodeNavArgs.text: String
    get() = name

/** The draft exclusivity of an item's premium type. */
fun com.telberia.podcast.modules.timeline_comment.presentation.model.UiModelMapper.toUiModel(
    premium: app.home.model2.PremiumType?,
): com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityTypeUIModel? =
    toExclusivityUiModel(premium)

/** The article the audio article page shows, once loaded. */
val app.details.ItemDetailsState<home.data.model.ArticleResponse>.article: home.data.model.ArticleResponse?
    get() = item

/** The article's premium access (exclusive, partial or early access; null when free). */
val home.data.model.ArticleResponse.accessType: app.home.model2.PremiumType?
    get() = app.home.model2.premiumTypeOf(exclusivityType, exclusiveStartTime)

/** Same as [accessType]: the exclusivity the draft's badge shows. */
val home.data.model.ArticleResponse.exclusivity: app.home.model2.PremiumType?
    get() = accessType

/** Whether the access needs a subscription (any premium type). */
fun app.home.model2.PremiumType?.isPaid(): Boolean = this != null

/** The article's cover image: the draft's image (DraftItemUIModel's 2nd argument, DispatchingLambda 15). */
val home.data.model.ArticleResponse.seriesId: String?
    get() = image

/** The line under the draft's name (its 4th argument, the title the editor's header draws): the article's author, else its publisher, as the article page shows it. */
val home.data.model.ArticleResponse.imageUrl: String?
    get() = author ?: publisher?.title

/** The article's length in whole seconds (0 when unknown). */
val home.data.model.ArticleResponse.duration: Int
    get() = durationInSeconds?.toInt() ?: 0

/** The audio article page's view model. */
val com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment.viewModel: app.article.ArticleDetailsViewModel
    get() = articleViewModel

/** Whether the signed-in user is a guest. */
val app.details.ItemDetailsState<*>.isGuest: Boolean
    get() = isGuestUser

/** Asks the activity (through the registration broadcast) to show sign-in, reporting [entryPoint] as the source. */
fun app.auth.AuthNavigator.openAuthentication(entryPoint: app.analytics.events.LoginTrigger) {
    broadcast(RegistrationBroadcastPayload(analytics2.AnalyticsEventType.Login, entryPoint.value))
}

/** The sign-in navigator of the audio article page (the app-wide registration broadcast). */
val app.article.ArticleDetailsViewModel.authNavigator: app.auth.AuthNavigator
    get() = app.auth.AuthNavigator(
        app.feature.ParameterizedLocalBroadcaster(
            requireNotNull(com.telberia.podcast.modules.app.PodcastApplication.instance) { "application not created" }
        )
    )

/** A picked more-options entry (item, option), handed to the page as a one-shot request. */
fun app.article.ArticleDetailsViewModel.onMoreOptionSelected(option: Pair<*, *>) {
    updateState { copy(delegateAction = UiEvent(option)) }
}
