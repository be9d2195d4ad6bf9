package api.social

import app.device.EmptyResponse
import app.history.toHistoryItem
import app.home.model2.Episode
import home.data.model.EpisodeResponse

/** The saved episodes of a users/my/faves answer, as app episodes (same mapping as the history list). */
internal val List<EpisodeResponse>.bookmarks: List<Episode>
    get() = map { it.toHistoryItem() }

/**
 * A like answered with a body succeeded: a suspending Retrofit call throws HttpException on any non-2xx status,
 * so a returned EmptyResponse always means the server took the bookmark.
 */
internal val EmptyResponse.isSuccessful: Boolean
    get() = true

/** One sync trigger (the timestamp pushed by triggerSync), run through the Java suspend lambda. */
internal suspend fun SyncBookmarksTriggerAction.invoke(trigger: Long) {
    invoke(trigger, null)
}
