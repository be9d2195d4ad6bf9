package app.home.sections

// The short names the audiobook and audio article section steps call (SectionType positions 7 and 8; the first
// commit's j.f and j.e keep a cursor's PaginationMetadata across their fetch, GlideContinuationB/A, as these two do).

internal suspend fun HomeSectionsRepository.f(sectionId: String, endPoint: String, forceRefresh: Boolean): List<BookResponse> =
    fetchAudioBooks(sectionId, endPoint, forceRefresh)

internal suspend fun HomeSectionsRepository.e(sectionId: String, endPoint: String, forceRefresh: Boolean): List<ArticleEpisodeResponse> =
    fetchAudioArticles(sectionId, endPoint, forceRefresh)
