package app.social.sync

/** The remote source TimelineRepository pages its feed from: the timeline remote data source. */
typealias RemoteSource = TimelineRemoteDataSource
