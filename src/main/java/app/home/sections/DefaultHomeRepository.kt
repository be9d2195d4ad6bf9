/*
 * Turns section responses from HomeSectionsRepository into flows and layouts for the home screen.
 * createSectionFlow picks a loader by the section type's ordinal and wraps its flow in
 * MappedSectionFlow and SectionFlowFallback. toSectionLayout picks how each section type is drawn.
 * sectionsCache keeps loaded responses by id. cache holds the grouped sections that
 * hasMoreSections and SectionsFlowCollector read. mapSections marks items available from the
 * stored subscription preferences.
 */
package app.home.sections

import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import app.home.model2.AudioBookLayout
import app.home.model2.ArticleDisplayType
import app.home.model2.ChannelDisplayType
import app.home.model2.EpisodeLayout
import app.home.model2.FriendsLikedLayout
import app.home.model2.CategorisedEpisodesDisplayType as PlaylistLayout
import app.home.model2.PodcastDisplayType
import app.home.sections2.HomeSection as PodcastSection
import app.home.model2.SectionLayout
import app.home.model2.UserDisplayType
import app.home.model2.TimelineDisplayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.main.AppLogger
import app.analytics.CrashBackend
import app.storage.SubscriptionPreferences
import app.home.sections2.GroupedHomeSections
import java.util.LinkedHashMap

// Builds the home section flows and keeps the sections loaded so far.
class DefaultHomeRepository(
    val dataSource: HomeSectionsRepository,
    val preferences: SubscriptionPreferences,
    val crashReportingService: CrashBackend,
) {

    /**
     * Read by hasMoreSections and by SectionsFlowCollector, which puts its lists before the new
     * ones when merging. While it is null, hasMoreSections reports more to load and the collector
     * passes sections on unmerged.
     */
    var cache: GroupedHomeSections? = null

    /**
     * Filled by fetchSectionsBatchMapper with every section of a batch, keyed by sectionId in
     * insertion order. A repeated id replaces the stored response but keeps its first position.
     */
    val sectionsCache: LinkedHashMap<String, LiteSectionResponse> = LinkedHashMap<String, LiteSectionResponse>()

    /**
     * There are more sections while pageIndex is at most pages.lastIndex. With 3 pages, index 2
     * returns true and index 3 falls through. With no pages, lastIndex is -1, so every index falls
     * through. Past the last page, the answer is true only while cache is still null.
     */
    fun hasMoreSections(): Boolean {
        AppLogger.instance.debug("DefaultHomeRepository", "hasMoreSections: hasMore = ${dataSource.pageIndex <= dataSource.pages.lastIndex} is null = ${this.cache == null}")
        if (dataSource.pageIndex <= dataSource.pages.lastIndex) {
            return true
        }
        return this.cache == null
    }

    fun logCacheState(
        sectionId: String?,
        type: SectionType?,
        cacheMap: LinkedHashMap<String, LiteSectionResponse>,
        sourceName: String,
    ) {
        // Sends one line to the crash reporter with the whole map's text. A null id or type is
        // written as "null".
        crashReportingService.log("$sourceName, id: $sectionId type: $type, sectionsCache: $cacheMap")
    }

    fun createSectionFlow(
        sectionType: SectionType,
        sectionName: String,
        section: LiteSectionResponse,
        isInitialLoad: Boolean,
    ): Flow<*> {
        val sectionId = section.sectionId
        // Dispatch on the ordinal; types without a loader get a flow of an empty list.
        val flow: Flow<*> = when (sectionType.ordinal) {
            0 -> Pd.k_2 { fetchEpisodeSection(this, sectionId, sectionName, isInitialLoad) }
            1 -> Pd.k_2 { fetchPodcastSection(this, sectionId, sectionName, isInitialLoad) }
            2 -> Pd.k_2 { fetchPlaylistSection(this, sectionId, sectionName, isInitialLoad) }
            // The favorites loader gets only the section name; sectionId and isInitialLoad are not
            // passed to it.
            6 -> Pd.k_2 { fetchUserFavoritesSection(this, sectionName) }
            7 -> Pd.k_2 { fetchChannelSection(this, sectionId, sectionName, isInitialLoad) }
            // Ordinal 8 reaches fetchSectionCoroutine, which reads audio articles from the data
            // source and uses isInitialLoad as its fromStart flag.
            8 -> Pd.k_2 { fetchSectionCoroutine(this, sectionId, sectionName, isInitialLoad) }
            else -> flowOf(emptyList<Any>())
        }
        val mappedFlow = MappedSectionFlow(flow, this, sectionType, section, 1)
        val fallback = SectionFlowFallback(sectionType, sectionName, isInitialLoad, section, this, null, 1)
        return Pd.J_2(mappedFlow, fallback)
    }

    // An item is available unless the stored timestamp of its id is newer than its version (as HomeSectionRepository.mapSections).
    suspend fun mapSections(sections: List<PodcastSection>): List<PodcastSection> = sections
        .map { section ->
            section.copy(
                items = section.items.map { item ->
                    item.copy(isAvailable = !preferences.isItemExpired(item.id, item.version))
                },
            )
        }

    /** The crash reporter that failed sections are reported to. */
    val crashReporter: CrashBackend get() = crashReportingService

    /** The layout of a section of [sectionType]; a null name counts as no name. */
    fun getSectionLayout(sectionType: SectionType, sectionName: String?): SectionLayout =
        toSectionLayout(sectionType, sectionName.orEmpty())

    /**
     * The when has no else branch over the enum, so adding a SectionType value stops this from
     * compiling until that value is given a layout here.
     */
    fun toSectionLayout(
        sectionType: SectionType,
        sectionName: String,
    ): SectionLayout = when (sectionType) {
        SectionType.Episode -> EpisodeLayout.PairGrid
        SectionType.Podcast -> PodcastDisplayType.Card
        // This is an exact, case-sensitive match. "mood" gives Categorised, while "Mood", "" or a
        // null name passed through getSectionLayout gives Card.
        SectionType.Playlist -> if (sectionName == "mood")
                                    PlaylistLayout.Categorised
                                else
                                    PlaylistLayout.Card
        SectionType.Timeline -> TimelineDisplayType.Row
        SectionType.AudioBook -> AudioBookLayout.PairGrid
        SectionType.AudioArticle -> ArticleDisplayType.PairGrid
        SectionType.UserFavorites -> UserDisplayType.Profile
        SectionType.Channel -> ChannelDisplayType.Static
        SectionType.FriendsLiked -> FriendsLikedLayout.Row
    }
}
