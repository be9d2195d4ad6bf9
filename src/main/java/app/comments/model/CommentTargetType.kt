package app.comments.model

/** The kind of item a comment thread belongs to. */
sealed class CommentTargetType

object ArticleTarget : CommentTargetType()

object AudioBookTarget : CommentTargetType()

object EpisodeTarget : CommentTargetType()

object PlaylistTarget : CommentTargetType()
