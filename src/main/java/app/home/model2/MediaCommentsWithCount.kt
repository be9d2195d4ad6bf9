package app.home.model2

/** One page of a media item's comments, with the total comment count the server reports. */
data class MediaCommentsWithCount(
    val comments: List<MediaComment>,
    val commentsCount: Int,
)
