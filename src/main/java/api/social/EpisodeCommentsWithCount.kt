package api.social

/** The episode comments page with its total count, as the comment mappers receive it (same shape). */
typealias EpisodeCommentsWithCount = MediaCommentsResponseWithCount
