package app.home.model2

/**
 * One page of an episode's comments with the episode's total comment count (the comments
 * response mapped by MappingCollector mode 20).
 */
data class Message(val commentsCount: Int, val comments: List<Any?>)
