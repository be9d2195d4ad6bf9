package app.home.screen

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.home.model2.SectionItem
import app.audiobook.toAudioBook
import app.home.mapper.toEpisodeModel
import app.podcast.flow.l0
import app.home.sections.DefaultHomeRepository
import app.home.sections.HomeSectionRepository
import app.home.sections2.HomeSection
import app.playlist2.PlaylistAnalytics
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import home.data.model.SectionResponseWithData
import kotlinx.coroutines.flow.Flow

// The calls SectionListingViewModel makes on its collaborators, written over their present members.

/** The section id of the listing (its navigation argument "id"). */
val SectionListUiState.sectionId: String get() = id

// Playlist page analytics go to the tracker the playlist analytics hold.
val PlaylistAnalytics.tracker: PlaylistAnalytics get() = this

fun AnalyticsEventHolder.trackEvent(event: AnalyticsEvent) {
    (wrapped as? AnalyticsTracker)?.track(event)
}

/** A section's next page is loaded from its endpoint. */
val LiteSectionResponse.nextUrl: String? get() = endpoint

// The home without tabs: the sections it has seen, by id.
val DefaultHomeRepository.pages: java.util.LinkedHashMap<String, LiteSectionResponse> get() = sectionsCache

/** Logs the cached sections before [id] is loaded (under [source]). */
fun DefaultHomeRepository.preparePages(
    id: String,
    type: SectionType,
    pages: java.util.LinkedHashMap<String, LiteSectionResponse>,
    source: String,
) = logCacheState(id, type, pages, source)

fun DefaultHomeRepository.loadSection(type: SectionType, url: String, page: LiteSectionResponse, reset: Boolean): Flow<*> =
    createSectionFlow(type, url, page, reset)

// The home with tabs: the sections it has mapped, by id, and, until a tab's own load has mapped its sections (a load
// the timeline's answer cancels, HomeViewModel.kt:106, or the tabs' failed fetch ends), the whole home's sections that
// the home shows first (getHomeWithTabs), which the section listings read too.
val HomeSectionRepository.pages: Map<String, LiteSectionResponse>
    get() = object : AbstractMap<String, LiteSectionResponse>() {
        override val entries get() = sectionsById.entries
        override fun get(key: String) = sectionsById[key] ?: api.pages.flatten().firstOrNull { it.sectionId == key }
    }

fun HomeSectionRepository.loadSection(type: SectionType, url: String, page: LiteSectionResponse, reset: Boolean): Flow<*> =
    sectionFlow(type, url, page, reset)

/** The failed loads of this listing so far, this one included. */
fun SectionListingViewModel.retryCount(error: Throwable): Int = currentState().retryCount + 1

/**
 * The section a section flow emitted: a HomeSection as is, or a section response with its items
 * (the section items among them).
 */
internal fun loadedSection(value: Any?): HomeSection? = when (value) {
    is SectionResponseWithData -> value.section
        .toHomeSection { _, _ -> value.displayType }
        ?.copy(type = value.type, items = value.items.mapNotNull { sectionItemOf(it) })
    is app.home.model2.HomeSection<*> -> @Suppress("UNCHECKED_CAST") (value as HomeSection)
    else -> null
}

/** A loaded item as a section item: models as they are, the server's responses mapped; null: not shown. */
internal fun sectionItemOf(item: Any?): SectionItem? = when (item) {
    is SectionItem -> item
    is home.data.model.PodcastLiteResponse -> androidx.appcompat.app.b_2.T(item)
    is home.data.model.PlaylistResponse -> androidx.appcompat.app.b_2.T(item)
    is home.data.model.EpisodeResponse -> item.toEpisodeModel(null)
    is home.data.model.ArticleResponse -> androidx.core.widget.d_2.l0(item)
    is home.data.model.AudioBookResponse -> item.toAudioBook()
    else -> null
}
