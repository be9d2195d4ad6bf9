package app.rssfeed

/** A followed playlist (FollowApi playlists/follow), as app.follow.UserFavoritesFetcher maps it. */
typealias SubscribedPlaylist = app.home.model2.Playlist
