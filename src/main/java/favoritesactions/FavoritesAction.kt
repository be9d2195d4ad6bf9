package favoritesactions

/** A click callback of the favorites list screen (retry, the playlist, navigation). */
typealias FavoritesAction = () -> Unit
