package app.home.sections

/** The home sections repository behind a section repository (its api). */
val HomeSectionRepository.homeSections: HomeSectionsRepository get() = api

// The short names the section fetch tasks call, one per section content kind (HomeSectionRepository.sectionFlow's
// SectionType positions: l Episode, g Podcast, k Playlist; episodes 20 a page, as DefaultHomeRepository's episode step).
internal suspend fun HomeSectionsRepository.k(sectionId: String, endPoint: String, forceRefresh: Boolean): List<PlaylistListResponse> =
    fetchPlaylists(sectionId, endPoint, forceRefresh)

internal suspend fun HomeSectionsRepository.l(sectionId: String, endPoint: String, forceRefresh: Boolean): List<EpisodeResponse> =
    fetchEpisodes(20, sectionId, endPoint, forceRefresh)

internal suspend fun HomeSectionsRepository.g(sectionId: String, endPoint: String, forceRefresh: Boolean): List<PodcastListResponse> =
    fetchPodcasts(sectionId, endPoint, forceRefresh)

internal suspend fun HomeSectionsRepository.n(sectionId: String): List<TimelineEvent> = fetchSectionInfo(sectionId)
