package app.home.model2

/** A tag of a playlist (Playlist.tagsList), shown by its name. */
data class Tag(val name: String)
