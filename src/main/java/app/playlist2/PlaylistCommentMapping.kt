package app.playlist2

import app.home.model2.MediaComment
import app.home.usecase.toCommentAuthor
import app.timeline.model.MentionedItem
import app.timeline.model.MentionedItems
import home.data.model.PlaylistCommentsResponse

/** A playlist comment of the server as the comments list (and the like toggle) holds it. */
internal fun PlaylistCommentsResponse.toMediaComment(): MediaComment = MediaComment(
    eventId = eventId.toString(),
    author = author.toCommentAuthor(),
    date = date,
    content = content,
    reactionsCount = reactionsCount ?: 0,
    hasMyReaction = hasMyReaction ?: false,
    mentionedItems = mentions?.let { m ->
        MentionedItems(
            users = m.users.orEmpty().map { MentionedItem(it.id, it.name, it.image) },
            podcasts = m.podcasts.orEmpty().map { MentionedItem(it.id, it.name, it.image) },
        )
    },
    isAddedFromTimeline = isAddedFromTimeline ?: false,
)
