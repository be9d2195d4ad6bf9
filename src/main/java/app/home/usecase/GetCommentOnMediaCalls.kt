package app.home.usecase

import app.comments.CommentsRepository
import app.home.model2.ContentType
import app.home.model2.MediaComment
import app.home.model2.MediaCommentsWithCount
import app.home.sections2.GetCommentOnMediaParams
import app.json.UserProfile
import app.timeline.model.MentionedItem
import app.timeline.model.MentionedItems
import app.usecase.ObserveUseCase
import home.data.model.CommentItemResponse
import home.data.model.MediaCommentsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import user.UserResponse
import java.util.WeakHashMap

/** Comments fetched per page. */
private const val COMMENTS_PAGE_SIZE = 20

/** The cursor of the next page per use case and media id, kept from the last page fetched. */
private val nextCursors = WeakHashMap<ObserveUseCase, MutableMap<String, Long?>>()

/**
 * Emits one page of the comments of params.params.mediaId: the first page, or, when
 * params.params.isPostList, the page after the last one fetched (the cursor the server returned).
 * Audio articles read the audio-article comments, audiobooks the audiobook comments, episodes the episode comments.
 */
internal fun ObserveUseCase.mediaCommentsPage(params: GetCommentOnMediaParams): Flow<MediaCommentsWithCount> = flow {
    val repository = repository as CommentsRepository
    val mediaId = params.params.mediaId
    val cursors = synchronized(nextCursors) { nextCursors.getOrPut(this@mediaCommentsPage) { mutableMapOf() } }
    val cursor = if (params.params.isPostList) synchronized(cursors) { cursors[mediaId] } else null
    val response: MediaCommentsResponse = when (params.type) {
        ContentType.AudioArticle -> repository.articleComments(mediaId, COMMENTS_PAGE_SIZE, cursor)
        ContentType.AudioBook -> repository.audiobookComments(mediaId, COMMENTS_PAGE_SIZE, cursor)
        else -> repository.episodeComments(mediaId, COMMENTS_PAGE_SIZE, cursor)
    }
    synchronized(cursors) { cursors[mediaId] = response.cursor }
    emit(
        MediaCommentsWithCount(
            comments = response.comments.map { it.toMediaComment() },
            commentsCount = response.commentsCount ?: response.comments.size,
        )
    )
}

/** A comment of the server as the comments list shows it. */
internal fun CommentItemResponse.toMediaComment(): MediaComment = MediaComment(
    eventId = eventId.toString(),
    author = author.toCommentAuthor(),
    date = date,
    content = content,
    reactionsCount = reactionsCount,
    hasMyReaction = hasMyReaction,
    mentionedItems = mentions?.let { m ->
        MentionedItems(
            users = m.users.orEmpty().map { MentionedItem(it.id, it.name, it.image) },
            podcasts = m.podcasts.orEmpty().map { MentionedItem(it.id, it.name, it.image) },
        )
    },
    isAddedFromTimeline = isAddedFromTimeline ?: false,
)

/** The comment's author: the fields the server sends for it; counts it does not send are 0. */
internal fun UserResponse.toCommentAuthor(): UserProfile = UserProfile(
    id = id,
    name = name.orEmpty(),
    phone = null,
    lastName = null,
    userHandle = username,
    translatedName = translatedName ?: name.orEmpty(),
    imageUrl = image,
    isGuestUser = false,
    isPublic = true,
    isFollowed = isFollowed ?: false,
    followingCount = 0,
    followerCount = 0,
    isVerifiedFigure = hasVerifiedBadge ?: false,
    isSubscribed = isSubscribed ?: false,
)
