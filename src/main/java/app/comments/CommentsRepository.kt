/*
 * Wraps one comments API per content kind: episodes, audio articles and audiobooks. Each call runs
 * on the injected dispatcher through withContext, so callers can use it from any coroutine.
 */
package app.comments

import api.social.CommentsService
import api.social.CommentRequestBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The comments of episodes and audio articles (the view-model component's commentsRepository,
 * observed by the comments screens' ObserveUseCase): reading a page, posting, deleting.
 */
class CommentsRepository(
    val episodeComments: CommentsService,
    val articleComments: CommentsApi,
    val dispatcher: CoroutineDispatcher,
    val audiobookComments: app.audiobook.AudiobookApi,
) {
    /**
     * The id, page size and optional cursor go to the service unchanged.
     */
    suspend fun episodeComments(episodeId: String, limit: Int, cursor: Long?) =
        withContext(dispatcher) { episodeComments.getEpisodeComments(episodeId, limit, cursor) }

    suspend fun articleComments(articleId: String, limit: Int, cursor: Long?) =
        withContext(dispatcher) { articleComments.fetchComments(articleId, limit, cursor) }

    suspend fun audiobookComments(audiobookId: String, limit: Int, cursor: Long?) =
        withContext(dispatcher) { audiobookComments.getAudiobookComments(audiobookId, limit, cursor) }

    /**
     * Every post goes through the episode comments service.
     */
    suspend fun post(body: CommentRequestBody) = withContext(dispatcher) { episodeComments.postComment(body) }
}
