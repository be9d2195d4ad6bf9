package app.data

import api.social.CommentsService
import home.data.model.MediaCommentsResponse

/** One page of an episode's comments from the comments service (GET episodes/{id}/comments). */
class EpisodeCommentsFetcher(private val service: CommentsService) {
    suspend fun fetchCommentPage(episodeId: String, limit: Int, cursor: Long?): MediaCommentsResponse =
        service.getEpisodeComments(episodeId, limit, cursor)
}
