package app.timeline2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.AppLogger
import app.timeline.AddCommentInteractionParams
import app.timeline.EventFetchFlows
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The timeline tab's like (the first commit's screen sends it through TimelineViewModel's
 * onInteractWithComment, a class the build does not have): the event gets the app's thumbs-up
 * interaction ([likes].loadByParams, POST timeline/comments/interaction, the like store that
 * CommentLikeUseCase takes), then [onLiked] runs.
 */
class TimelineLikeViewModel(private val likes: EventFetchFlows) : ViewModel() {
    /** The events whose thumbs-up was sent: a second click, before or after the answer, sends none (a failed one may be sent again). */
    private val sent = HashSet<String>()

    fun like(eventId: String, onLiked: () -> Unit) {
        if (!sent.add(eventId)) return
        likes.loadByParams(AddCommentInteractionParams(eventId))
            .onEach { onLiked() }
            .catch { sent.remove(eventId); AppLogger.error("TimelineLikeViewModel", it.toString()) }
            .launchIn(viewModelScope)
    }
}
