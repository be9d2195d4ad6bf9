/*
 * Pairs the podcast API with mutable search and pagination state; query starts null and both texts
 * start empty.
 */
package app.podcast.api

import pagination.LibraryPaginationMetadata

public class PodcastRemoteSource(public val remoteService: PodcastApi) {
    public var query: String? = null
    public var searchText: String = ""
    public var selectedId: String = ""
    public var uiState: LibraryPaginationMetadata = LibraryPaginationMetadata()
}
