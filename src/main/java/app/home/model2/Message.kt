package app.home.model2

/**
 * One page of a media item's comments with the item's total comment count (the comments
 * response as its mappers emit it: MappingCollector mode 20, TransformingCollector,
 * TransformEmitter). The same class is read under the names CommentSummary and CommentsWithCount.
 */
data class Message<out T>(val commentsCount: Int, val comments: List<T>)
