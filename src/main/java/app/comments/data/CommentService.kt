package app.comments.data

import api.social.CommentsService
import api.social.DeleteCommentRequestBody
import app.label.Mention
import app.label.MentionType
import app.timeline.model.TimelineFeed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import podcast.search.PodcastAvatarUrls
import podcast.search.SearchService

/**
 * The comment screen's calls: the mention search (search/mention) and deleting one of the user's
 * timeline comments (DELETE /timeline/comments).
 */
class CommentService(
    private val searchService: SearchService,
    private val commentsService: CommentsService,
) {
    /** Mentions for [query]: users keep their image, podcasts get their logo from the id; blank names are dropped. */
    fun searchMentions(query: String): Flow<List<Mention>> = flow {
        val mentions = searchService.searchMentions(query).mentions
            .filterNot { it.name.isBlank() }
            .map {
                val isUser = it.type == "user"
                Mention(
                    type = if (isUser) MentionType.PROFILE else MentionType.SHOW,
                    id = it.id,
                    name = it.name,
                    image = if (isUser) it.image else PodcastAvatarUrls.getAvatarUrl(it.id)
                )
            }
        emit(mentions)
    }

    /** Deletes [comment] on the server; emits once when the request succeeded. */
    fun deleteComment(comment: TimelineFeed): Flow<Unit> = flow {
        commentsService.deleteComment(DeleteCommentRequestBody(comment.id.toLong()))
        emit(Unit)
    }
}
