/*
 * Builds the suspend step that runs after a comment is posted. It logs a post_comment analytics
 * event, prepends a local placeholder comment when the user's profile is known, starts a
 * background refresh of the comment list, and then clears the input field. Every read of the view
 * model's current comment happens before that field is cleared.
 */
package app.episode

import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.params.mediaAnalyticsParams
import analytics2.AnalyticsEvent
import app.home.model2.MediaComment
import app.home.model2.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The episode must be non-null; a null episode throws NullPointerException before any event is
 * tracked.
 */
fun postCommentContinuation(
    viewModel: EpisodeCommentsViewModel,
    comment: Episode?,
): suspend (Unit) -> Unit = {
    val analytics = viewModel.analytics
    val media = comment!!
    val commentContent = viewModel.currentState.comment
    val params = mapOf(
        "comment_content" to commentContent,
        "event_source" to "comments_section",
    ) + mediaAnalyticsParams(media)
    analytics.services.tracker.track(AnalyticsEvent("post_comment", params))

    val newCommentText = viewModel.currentState.comment.text
    val myProfile = viewModel.currentState.myProfile
    if (myProfile != null) {
        // Shown locally until the refreshed comments arrive.
        val mediaComment = MediaComment(
            "random_id_" + System.currentTimeMillis(),
            myProfile,
            "",
            newCommentText,
            0,
            false,
            null,
            viewModel.currentState.isShareToTimeline,
        )
        // The placeholder id comes from the current time, so a post at 42 ms gets random_id_42.
        // The refresh below replaces the whole list with the fetched comments.
        viewModel.setStateSilently { copy(comments = listOf(mediaComment) + comments) }
    }

    viewModel.repository.invoke()
        .onEach { comments -> viewModel.setStateSilently { copy(comments = comments) } }
        .catch { }
        .launchIn(CoroutineScope(viewModel.backgroundDispatcher))

    viewModel.updateState(false) { copy(comment = TextFieldValue()) }
}
