package app.search

/**
 * The result lists of the search screen, in the order the state's per-list load actions are
 * addressed (a failure while loading more of one list is shown on that list).
 */
enum class SearchSection {
    EPISODES,
    PODCASTS,
    ARTICLES,
    AUDIO_BOOKS,
}
