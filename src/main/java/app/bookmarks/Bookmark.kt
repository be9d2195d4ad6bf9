package app.bookmarks

/** A bookmarked ("saved") episode, as BookmarksRepository lists them (users/my/faves). */
typealias Bookmark = app.home.model2.Episode
