package app.library

/** The library's data: the followed podcasts and playlists (FollowApi), as FlowSupplier reads them. */
typealias LibraryRepository = app.follow.RemoteServiceHolder
