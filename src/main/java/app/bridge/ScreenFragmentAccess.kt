package app.bridge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.article.ArticleDetailsViewModel
import app.audiobook.details.AudioBookDetailsViewModel
import app.episode.EpisodeCommentsViewModel
import app.episode.flow.PodcastViewModel
import app.playlist2.CommentsDialogViewModel
import app.playlist2.PlaylistViewModel
import app.prinolin.PrinoLinViewModel
import app.refresh.RefreshViewModel
import app.settings.ui.NotificationsSubscriptionsViewModel
import app.support2.SupportViewModel
import app.imagefullscreen.ExploreUsersViewModel
import com.telberia.podcast.modules.timeline.explore.presentation.UsersSuggestionsFragment
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import com.telberia.podcast.modules.home.article.series.presentation.PrinoLinDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment
import com.telberia.podcast.modules.support.presentation.SupportFragment

// The fragments' view models as ScreenContentLambda's kinds reach them: the same view models the fragments hold,
// under the accessor names the merged lambda calls.

/** The screen's refresh view model, from the fragment's view model store (created there on first use). */
val Fragment.refreshViewModel: Lazy<RefreshViewModel>
    get() = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[RefreshViewModel::class.java] }

/** The article details view model the fragment holds. */
fun ArticleDetailsFragment.viewModel(): ArticleDetailsViewModel = articleViewModel

/** The comments view model of the article, from the fragment's view model store (as the audio book screen holds it). */
fun ArticleDetailsFragment.commentsViewModel(): EpisodeCommentsViewModel =
    ViewModelProvider(this)[EpisodeCommentsViewModel::class.java]

/** The audio book details view model the fragment holds. */
fun AudioBookDetailsFragment.viewModel(): AudioBookDetailsViewModel = getDetailsViewModel()

/** The comments view model the audio book fragment holds. */
fun AudioBookDetailsFragment.commentsViewModel(): EpisodeCommentsViewModel = getCommentsViewModel()

/** The podcast details view model the fragment holds. */
fun PodcastDetailsFragment.podcastViewModel(): PodcastViewModel = detailsViewModel

/** The series view model the fragment holds. */
fun PrinoLinDetailsFragment.seriesViewModel(): PrinoLinViewModel = getViewModel()

/** The playlist view model the fragment holds. */
fun PlaylistDetailsFragment.playlistViewModel(): PlaylistViewModel = playlistViewModel

/** The comments view model the playlist fragment holds. */
fun PlaylistDetailsFragment.commentsViewModel(): CommentsDialogViewModel = commentsViewModel

/** The support form view model the fragment holds. */
internal fun SupportFragment.supportViewModel(): SupportViewModel = viewModel

/** The text size the support screen was opened with (its "fontSize" argument), null when none was passed. */
internal val SupportFragment.imePadding: Lazy<Float?>
    get() = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.takeIf { it.containsKey("fontSize") }?.getFloat("fontSize")
    }

/** The notification settings view model the fragment holds. */
fun SubscriptionsNotificationsSettingsFragment.viewModel(): NotificationsSubscriptionsViewModel = viewModel

/** The podcast details view model the fragment holds, in the lazy form the lowered screen reads. */
val PodcastDetailsFragment.viewModel: Lazy<PodcastViewModel>
    get() = lazyOf(detailsViewModel)

/** The suggested-users view model the fragment holds (shared with its parent), in the lazy form the lowered screen reads. */
internal val UsersSuggestionsFragment.viewModel: Lazy<ExploreUsersViewModel>
    get() = lazyOf(homeSharedListViewModel)

/** A view model a fragment holds directly (by its delegate) reads as itself where the lowered screens read a lazy. */
fun <T : androidx.lifecycle.ViewModel> T.getValue(): T = this

/** The playlist view model, which also publishes the playlist header, in the lazy form the lowered screen reads. */
val com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment.headerViewModel: Lazy<PlaylistViewModel>
    get() = lazyOf(playlistViewModel)

/** The playlist's users (fans) view model, from the fragment's view model store (created there on first use). */
internal val com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment.usersViewModel: Lazy<app.playlist2.PlaylistFansViewModel>
    get() = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[app.playlist2.PlaylistFansViewModel::class.java] }
