package app.home.sections

import home.data.model.LiteSectionResponse

// With `podcasts` set, returns the current cached page of the data source
// (empty once the pages are used up); otherwise asks the data source.
internal suspend fun cachedSectionsLoader(
    repository: DefaultHomeRepository,
    podcasts: Boolean,
): List<LiteSectionResponse> =
    if (podcasts) {
        val dataSource = repository.dataSource
        // With no pages lastIndex is -1, so every index from 0 yields an empty list rather than
        // throwing.
        if (dataSource.pageIndex <= dataSource.pages.lastIndex) {
            dataSource.pages[dataSource.pageIndex]
        } else {
            emptyList()
        }
    } else {
        repository.dataSource.getCachedEpisodeSections()
    }
