package app.home.sections

import app.audiobook.toAudioBook
import app.home.mapper.toEpisodeModel
import app.main.AppLogger
import app.podcast.flow.l0
import kotlinx.coroutines.flow.FlowCollector

/*
 * The section loaders of DefaultHomeRepository.createSectionFlow. Each one runs in the section's
 * flow (collector) and emits the items of one page of the section: the section's name is the URL
 * its content is fetched from, and isInitialLoad asks for the next page of a cached section.
 */

/** The episodes of the section, 20 a page, as episode models titled with the section name. */
internal suspend fun DefaultHomeRepository.fetchEpisodeSection(
    collector: FlowCollector<Any?>,
    sectionId: String,
    sectionName: String,
    isInitialLoad: Boolean,
) {
    val episodes = dataSource.fetchEpisodes(20, sectionId, sectionName, isInitialLoad)
    collector.emit(episodes.map { it.toEpisodeModel(sectionName) })
}

/** The podcasts of the section, as podcast models. */
internal suspend fun DefaultHomeRepository.fetchPodcastSection(
    collector: FlowCollector<Any?>,
    sectionId: String,
    sectionName: String,
    isInitialLoad: Boolean,
) {
    collector.emit(dataSource.fetchPodcasts(sectionId, sectionName, isInitialLoad).map { androidx.appcompat.app.b_2.T(it) })
}

/** The playlists of the section, as playlist models. */
internal suspend fun DefaultHomeRepository.fetchPlaylistSection(
    collector: FlowCollector<Any?>,
    sectionId: String,
    sectionName: String,
    isInitialLoad: Boolean,
) {
    collector.emit(dataSource.fetchPlaylists(sectionId, sectionName, isInitialLoad).map { androidx.appcompat.app.b_2.T(it) })
}

/**
 * The loader of createSectionFlow's ordinal 7, SectionType.AudioBook (the first commit's FetchSectionFeed there:
 * fetchAudioBooks): the audiobooks of the section, as audiobook models.
 */
internal suspend fun DefaultHomeRepository.fetchChannelSection(
    collector: FlowCollector<Any?>,
    sectionId: String,
    sectionName: String,
    isInitialLoad: Boolean,
) {
    collector.emit(dataSource.fetchAudioBooks(sectionId, sectionName, isInitialLoad).map { it.toAudioBook() })
}

/**
 * The users' favorites section. HomeApiService has no endpoint for it, so the section is emitted
 * without items (as createSectionFlow does for the types without a loader).
 */
internal suspend fun DefaultHomeRepository.fetchUserFavoritesSection(
    collector: FlowCollector<Any?>,
    sectionName: String,
) {
    AppLogger.instance.debug("DefaultHomeRepository", "fetchUserFavoritesSection: $sectionName has no endpoint")
    collector.emit(emptyList<Any>())
}

/** The audio articles of the section (as fetchSectionCoroutine loads them), as article models. */
internal suspend fun DefaultHomeRepository.fetchSectionCoroutine(
    collector: FlowCollector<Any?>,
    sectionId: String,
    sectionName: String,
    isInitialLoad: Boolean,
) {
    collector.emit(dataSource.fetchAudioArticles(sectionId, sectionName, isInitialLoad).map { androidx.core.widget.d_2.l0(it) })
}
