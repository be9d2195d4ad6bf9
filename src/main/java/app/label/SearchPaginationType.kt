package app.label

/** Which result list a search page request asks more of. */
enum class SearchPaginationType { EPISODES, PODCASTS, ARTICLES, AUDIO_BOOKS }
