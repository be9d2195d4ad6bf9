package app.home.model2

import api.social.BookmarkType

/**
 * The comments page of a media item, by the item's kind; [bookmarkType] is the "type" a comment
 * posted on it carries (CommentRequestBody.type).
 */
sealed class CommentPage(val bookmarkType: BookmarkType)

object PodcastComments : CommentPage(BookmarkType.PodcastEpisode)

object EpisodeComments : CommentPage(BookmarkType.PodcastEpisode)

/** The comments of an audio article (a clip of an article). */
object ClipComments : CommentPage(BookmarkType.Article)

object AudioBookComments : CommentPage(BookmarkType.AudioBook)
