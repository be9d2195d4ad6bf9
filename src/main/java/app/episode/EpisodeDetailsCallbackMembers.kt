package app.episode

import androidx.compose.ui.text.input.TextFieldValue
import app.common.BaseViewModel
import app.common.NotificationPermissionHelper
import app.home.model2.PodcastEpisode
import app.podcast.ui2.PlayerAction as ContextAction
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment
import home.LazyViewModel

/*
 * What the episode page's callbacks (EpisodeDetailsCallback, EpisodeDetailsActionHandler) run on
 * the page's view models, held by the fragment's lazy view-model slots: the episode's
 * (EpisodeDetailsViewModel) and the comments' (EpisodeCommentsViewModel).
 */

/** The page's notification-permission helper (made in onCreate). */
val EpisodeDetailsFragmentFragment.notificationPermissionHandler: NotificationPermissionHelper
    get() = checkNotNull(navigationHelper) { "notification permission helper used before onCreate" }

/** A profile opened from the comments (a commenter's or a mentioned user's id). */
typealias ExternalNavAction = UserIdentityNavAction

private val LazyViewModel.episodeDetails: EpisodeDetailsViewModel get() = value as EpisodeDetailsViewModel

/** Plays the episode of the page (if loaded); [autoPlay] as the play action passes it. */
fun LazyViewModel.onEpisodeAction(episode: PodcastEpisode?, autoPlay: Boolean) {
    if (episode != null) episodeDetails.playContent(episode.mediaContentData.id, autoPlay)
}

/** Opens the details of [episode] (if loaded). */
fun LazyViewModel.onEpisodeSelected(episode: PodcastEpisode?) {
    if (episode != null) episodeDetails.navigateToEpisode(episode.mediaContentData.id)
}

/** The comments sheet was closed: its open request is consumed. */
fun LazyViewModel.closeComments() {
    episodeDetails.updateStateInternal(false) { (it as PlayableMediaDetailsUIState).copy(openCommentDialog = null) }
}

/** Leaving the page from the comments sheet: the sheet's open request is consumed first. */
fun LazyViewModel.toggleSubscription() = closeComments()

/** A context action (episode id to action) chosen on the page. */
@Suppress("UNCHECKED_CAST")
fun LazyViewModel.onAction(idToAction: Pair<*, *>) = episodeDetails.processAction(idToAction as Pair<String, ContextAction>)

/** Applies [reducer] to the held view model's state. */
@Suppress("UNCHECKED_CAST")
fun LazyViewModel.updateState(reducer: (Any?) -> Any?) = (value as BaseViewModel<Any?>).updateStateInternal(false, reducer)

/** A change of the comments' state ([kind] 7: the sheet closed, the typed comment and its mentions cleared). */
class PlayerStateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        7 -> (state as EpisodeCommentsUIState).copy(comment = TextFieldValue(""), mentions = emptyList())
        else -> state
    }
}
