package app.home.sections

import home.data.model.LiteSectionResponse

/**
 * The sections cachedSectionsLoader asks the data source for when not paging through the cached
 * pages: the home sections are fetched again (content caches cleared, paging back at the first
 * page) and the first page is returned.
 */
internal suspend fun HomeSectionsRepository.getCachedEpisodeSections(): List<LiteSectionResponse> =
    refreshHomeSections()
