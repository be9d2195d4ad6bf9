package app.home.sections

// The short names the episode and audio article section steps call.

/** The next page (20 items) of the episodes of timeline [sectionId], fetched from [endPoint]. */
internal suspend fun HomeSectionsRepository.f(sectionId: String, endPoint: String, forceRefresh: Boolean): List<EpisodeResponse> =
    fetchEpisodes(20, sectionId, endPoint, forceRefresh)

internal suspend fun HomeSectionsRepository.e(sectionId: String, endPoint: String, forceRefresh: Boolean): List<ArticleEpisodeResponse> =
    fetchAudioArticles(sectionId, endPoint, forceRefresh)
