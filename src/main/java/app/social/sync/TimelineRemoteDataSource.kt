package app.social.sync

/**
 * The timeline remote data source DI builds from the timeline service and a list type
 * (SwitchingProvider3 binding 102): the paging state over TimelineApi.
 */
typealias TimelineRemoteDataSource = PaginationState
