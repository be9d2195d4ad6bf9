package app.timeline2

import analytics2.AnalyticsEventType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthNavigator
import app.auth5.isSignedIn
import app.device.UserProfileRepository
import app.feature.ParameterizedLocalBroadcaster
import app.home.screen.handle
import app.main.AppLogger
import app.timeline.AddCommentInteractionParams
import app.timeline.EventFetchFlows
import com.telberia.podcast.modules.app.PodcastApplication
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

/**
 * The timeline tab's like (the first commit's screen sends it through TimelineViewModel's
 * onInteractWithComment, a class the build does not have): the event gets the app's thumbs-up
 * interaction ([likes].loadByParams, POST timeline/comments/interaction, the like store that
 * CommentLikeUseCase takes), then [onLiked] runs. A guest (nobody signed in, [profiles]) is asked to sign in
 * instead, as the first commit's like on a profile's activity card does (ActionDispatcher 10: CommentInteraction).
 */
class TimelineLikeViewModel(private val likes: EventFetchFlows, private val profiles: UserProfileRepository) : ViewModel() {
    /** The events whose thumbs-up was sent: a second click, before or after the answer, sends none (a failed one may be sent again). */
    private val sent = HashSet<String>()

    fun like(eventId: String, onLiked: () -> Unit) {
        if (!runBlocking { profiles.isSignedIn() }) { AuthNavigator(ParameterizedLocalBroadcaster(PodcastApplication.instance!!)).handle(AnalyticsEventType.CommentInteraction); return }
        if (!sent.add(eventId)) return
        likes.loadByParams(AddCommentInteractionParams(eventId))
            .onEach { onLiked() }
            .catch { sent.remove(eventId); AppLogger.error("TimelineLikeViewModel", it.toString()) }
            .launchIn(viewModelScope)
    }
}
