package app.bookmarks

/** The bookmarked episode handed to the player (BookmarksUiState.delegateAction). */
typealias PlayableEpisode = app.home.model2.Episode
