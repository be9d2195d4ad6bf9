package app.home.model2

/** Playlist (R8 name). */
typealias l0_2 = app.home.model2.Playlist
