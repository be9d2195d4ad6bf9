/*
 * Builds the home screen's section data. sectionFlow chooses a fetch task by the section type's
 * ordinal, wraps the task's flow in SectionTypeFlow and sends upstream exceptions to
 * SectionErrorFlow. sectionLayoutType maps each type to a display layout. mapSections marks each
 * item's availability through the preferences store, and public maps hold cached sections for task
 * objects such as CachedSectionEmitter.
 */
package app.home.sections

import app.analytics.CrashBackend
import app.home.model2.ArticleDisplayType
import app.home.model2.AudioBookLayout
import app.home.model2.CategorisedEpisodesDisplayType
import app.home.model2.ChannelDisplayType
import app.home.model2.EpisodeLayout
import app.home.model2.FriendsLikedLayout
import app.home.sections2.HomeSection
import app.home.model2.PodcastDisplayType
import app.home.model2.SectionLayout
import app.home.model2.TimelineDisplayType
import app.home.model2.UserDisplayType
import app.storage.SubscriptionPreferences
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.asFlow

class HomeSectionRepository(val api: HomeSectionsRepository, val dataSource: SubscriptionPreferences, val crashReportingService: CrashBackend) {
    /**
     * CachedSectionEmitter reads entries here with !!, so a key must be stored before that emitter
     * runs.
     */
    val cachedSections = LinkedHashMap<String, List<HomeSection>>()
    val cachedPages = LinkedHashMap<String, Any?>()

    /** The sections mapped so far, by section id (SectionMappingContinuation records them). */
    val sectionsById = LinkedHashMap<String, LiteSectionResponse>()

    /**
     * Returns copied sections whose items get isAvailable = !expired, checking expiry once per
     * item, in order; an empty list gives an empty list.
     */
    suspend fun mapSections(sections: List<HomeSection>): List<HomeSection> {
        return sections.map { section ->
            val items = section.items.map { item ->
                val isExpired = dataSource.isItemExpired(item.id, item.version)
                item.copy(isAvailable = !isExpired)
            }
            section.copy(items = items)
        }
    }

    fun sectionFlow(
        sectionType: SectionType,
        sectionTypeName: String,
        config: LiteSectionResponse,
        forceRefresh: Boolean
    ): Flow<Any?> {

        val sectionId = config.sectionId

        // branches are keyed by the SectionType ordinal
        val dataFlow: Flow<Any?> = when (sectionType.ordinal) {
            0 -> flow(
                FetchPlaylistTask(this, sectionId, sectionTypeName, forceRefresh)
            )
            1 -> flow(
                FetchPodcastTask(this, sectionId, sectionTypeName, forceRefresh)
            )
            2 -> flow(
                FetchAudioBooksTask(this, sectionId, sectionTypeName, forceRefresh)
            )
            6 -> flow(
                FetchSectionTask(this, sectionTypeName)
            )
            7 -> flow(
                SectionLoadContinuation(this, sectionId, sectionTypeName, forceRefresh)
            )
            8 -> flow(
                SectionFetchContinuation(this, sectionId, sectionTypeName, forceRefresh)
            )
            else -> kotlinx.coroutines.flow.flowOf(emptyList<Nothing>())
        }

        val pageFlow = SectionTypeFlow(dataFlow, this, sectionType, config)
        val errorAdapter = SectionErrorFlow(
            sectionType = sectionType,
            endpoint = sectionTypeName,
            throwOnError = forceRefresh,
            fallbackSectionResponse = config,
            timeLine = this
        )
        // catch only sees exceptions from pageFlow and its upstream, not from downstream
        // collectors; the adapter's throwOnError follows forceRefresh.
        return pageFlow.catch(errorAdapter)
    }

    /** The crash reporter that failed sections are reported to. */
    val crashReporter: CrashBackend get() = crashReportingService

    /** The layout of a section of [sectionType]; a null name counts as no name. */
    fun getSectionLayout(sectionType: SectionType, sectionTypeName: String?): SectionLayout =
        sectionLayoutType(sectionType, sectionTypeName.orEmpty())

    /**
     * Exhaustive when over the enum with no else branch, so a new SectionType constant fails to
     * compile until it gets a layout.
     */
    fun sectionLayoutType(
        sectionType: SectionType,
        sectionTypeName: String
    ): SectionLayout = when (sectionType) {
        // Only the exact name "mood" gives Categorised; a null name from getSectionLayout becomes
        // empty and gives Card.
        SectionType.Playlist -> if (sectionTypeName == "mood") {
            CategorisedEpisodesDisplayType.Categorised
        } else {
            CategorisedEpisodesDisplayType.Card
        }
        SectionType.Podcast -> PodcastDisplayType.Card
        SectionType.Timeline -> TimelineDisplayType.Row
        SectionType.Episode -> EpisodeLayout.PairGrid
        SectionType.AudioBook -> AudioBookLayout.PairGrid
        SectionType.Channel -> ChannelDisplayType.Static
        SectionType.UserFavorites -> UserDisplayType.Profile
        SectionType.AudioArticle -> ArticleDisplayType.PairGrid
        SectionType.FriendsLiked -> FriendsLikedLayout.Row
    }
}
