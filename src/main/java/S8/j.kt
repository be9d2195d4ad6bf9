package S8

/** PlaylistUIModel (R8 name): the playlist details header. */
typealias j = app.home.model.PlaylistUIModel
