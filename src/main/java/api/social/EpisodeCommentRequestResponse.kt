package api.social

/** One comment of an episode's comment page (episodes/{id}/comments): the comment item of MediaCommentsResponse. */
typealias EpisodeCommentRequestResponse = home.data.model.CommentItemResponse
