package app.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telberia.podcast.R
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
