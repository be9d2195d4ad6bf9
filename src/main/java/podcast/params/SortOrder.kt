package podcast.params

/** Episode list order of a podcast page: oldest first (ASC) or newest first (DESC). */
enum class SortOrder { ASC, DESC }
