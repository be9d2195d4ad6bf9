package app.home.screen

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.actions.ContentActions
import app.collector.CapabilityRetryPolicy
import app.episode.MediaActionViewModel
import app.home.model2.Episode
import app.home.model2.ScreenType
import app.home.model2.SectionLayout
import app.home.model2.TimelineFeedSectionItem
import app.home.sections.DefaultHomeRepository
import app.home.sections.HomeSectionRepository
import app.home.sections2.CategorizedHomeSectionsParams
import app.home.sections2.ContentRepositoryWorker
import app.home.sections2.GroupedHomeSections
import app.home.sections2.HomeSection
import app.home.sections2.MediaCacheTask
import app.home.sections2.SectionsRepositoryWorker
import app.home.sections2.SortedHomeSections
import app.main.AppLogger
import app.playback.RepositoryFlowFactory
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The calls HomeViewModel makes on its collaborators, written over their present members.

private const val TAG = "HomeViewModel"

/** Runs [task] once in the view model's scope; a failure goes to handleError. */
fun MediaActionViewModel<*>.startObserving(task: suspend () -> Any?) {
    viewModelScope.launch {
        try {
            task()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            handleError(t)
        }
    }
}

/** Runs the task (the stale-download, cache-policy or subscription check it was built as). */
suspend operator fun MediaCacheTask.invoke(): Any? = run()

// Connectivity: the retry policy's own flow is the source of the capability updates.
val CapabilityRetryPolicy.capabilities: CapabilityRetryPolicy get() = this

fun CapabilityRetryPolicy.observe(): Flow<Boolean> = invoke()

/** True when online, else after up to three checks with backoff (500 ms, doubling). */
suspend fun CapabilityRetryPolicy.check(online: Boolean): Boolean =
    online || retryWithBackoff(3, 500L, 2.0)

/** A passed check ends the current retry round. */
fun CapabilityRetryPolicy.reset() {
    AppLogger.debug(TAG, "capabilities: connectivity check passed")
}

/** A failed check ends the chain; the next capability change starts a new one. */
fun CapabilityRetryPolicy.scheduleRetry(throwable: Throwable) {
    AppLogger.logger.errorWithThrowable(TAG, "capabilities: check failed", throwable)
}

// The notifications flow of the repository the factory was built over.
val RepositoryFlowFactory.source: RepositoryFlowFactory get() = this

fun RepositoryFlowFactory.observe(): Flow<Unit> = invoke()

/** The home repository a ContentActions holds (the repository-and-dispatcher kind). */
val ContentActions.repository: DefaultHomeRepository get() = source as DefaultHomeRepository

/** The first episode a timeline feed item is about, or null. */
val TimelineFeedSectionItem.userHandle: TimelineFeedSectionItem get() = this

fun TimelineFeedSectionItem.getEpisode(): Episode? = episodes.firstOrNull { it is Episode } as Episode?

/** This state with the playing-episode update (updateState(id, isPlaying)): item [sectionId] active, playing while [isFollowed]. */
fun HomeUiState.SectionItemStateUpdate(isFollowed: Boolean, sectionId: String): HomeUiState =
    copy(activeEpisodeId = sectionId, isEpisodePlaying = isFollowed)

// The home without tabs (DefaultHomeRepository).

/** With [hasCache], the next page of the fetched sections (the first commit's cachedSectionsLoader), else the first page of a fresh fetch. */
suspend fun DefaultHomeRepository.fetchSections(hasCache: Boolean): List<LiteSectionResponse> =
    app.home.sections.cachedSectionsLoader(this, hasCache)

fun DefaultHomeRepository.onFetchStarted() {
    AppLogger.debug(TAG, "fetchSections: started, cached = ${sectionsCache.size}")
}

/** Keeps each fetched section by its id and passes the list on. */
fun DefaultHomeRepository.cacheRemote(sections: List<LiteSectionResponse>): List<LiteSectionResponse> {
    sections.forEach { sectionsCache[it.sectionId] = it }
    return sections
}

/** The fetched sections grouped by their type, after the cached ones (the first commit's SectionsFlowCollector kind 1). */
suspend fun DefaultHomeRepository.toSections(sections: List<LiteSectionResponse>): GroupedHomeSections {
    val mapped = sections.mapNotNull { it.toHomeSection(::getSectionLayout) }
    fun of(type: SectionType) = mapped.filter { it.type == type }
    var merged = GroupedHomeSections(
        of(SectionType.Podcast), of(SectionType.Episode), of(SectionType.Playlist),
        of(SectionType.UserFavorites), of(SectionType.Channel), of(SectionType.Timeline),
        of(SectionType.FriendsLiked), of(SectionType.AudioBook), of(SectionType.AudioArticle),
    )
    app.home.sections.SectionsFlowCollector({ merged = it }, this, 1).emit(merged)
    return merged
}

/** Stores the grouped sections as the repository's cache and moves to the next page (the first commit's CacheUpdateAction). */
fun DefaultHomeRepository.setHosts(sections: GroupedHomeSections) {
    cache = sections
    dataSource.pageIndex++
}

/** Every section of the home tabs (the first page of a fresh fetch, kept for the sections' listings), in position order. */
suspend fun DefaultHomeRepository.getHomeWithTabs(): List<HomeSection> =
    cacheRemote(dataSource.refreshHomeSections()).mapNotNull { it.toHomeSection(::getSectionLayout) }.sortedBy { it.position }

/** All groups in one list by position; more remain while the repository has pages left. */
fun ContentRepositoryWorker.sort(sections: GroupedHomeSections): SortedHomeSections {
    val all = with(sections) {
        podcastSections + episodesSections + playlistsSections + usersSections + channelSections +
            timelineSections.orEmpty() + friendLikedEpisode.orEmpty() + booksSection.orEmpty() + articlesSection.orEmpty()
    }
    return SortedHomeSections(all.sortedBy { it.position }, repository.hasMoreSections())
}

// The sections of one tab (HomeSectionRepository).

/** The tab's cached sections when [hasCache], else the tab's own sections from the tabs last fetched (kept by id for their listings). */
suspend fun HomeSectionRepository.fetchSections(tabId: String, hasCache: Boolean): List<HomeSection> {
    if (hasCache) cachedSections[tabId]?.let { return it }
    return api.fetchTabs(false).first { it.id == tabId }.sections.onEach { sectionsById[it.sectionId] = it }.mapNotNull { it.toHomeSection(::getSectionLayout) }
}

fun HomeSectionRepository.onFetchStarted() {
    AppLogger.debug(TAG, "fetchSections: started, cached tabs = ${cachedSections.keys}")
}

/** Marks the items of the fetched sections available or expired. */
suspend fun HomeSectionRepository.cacheRemote(sections: List<HomeSection>): List<HomeSection> = mapSections(sections)

/** Records how many sections the tab has. */
fun HomeSectionRepository.setProgramsCount(sections: List<HomeSection>, tabId: String): List<HomeSection> {
    cachedPages[tabId] = sections.size
    return sections
}

fun HomeSectionRepository.cache(sections: List<HomeSection>, tabId: String) {
    cachedSections[tabId] = sections
}

fun HomeSectionRepository.onFetchCompleted(tabId: String) {
    AppLogger.debug(TAG, "fetchSections: done for $tabId, ${cachedPages[tabId]} sections")
}

/** The tab's sections by position; more remain while the data source has pages left. */
fun SectionsRepositoryWorker.sort(sections: List<HomeSection>, params: CategorizedHomeSectionsParams): SortedHomeSections {
    val api = repository.api
    AppLogger.debug(TAG, "sort: tab ${params.tabId}, refresh = ${params.shouldRefresh}")
    return SortedHomeSections(sections.sortedBy { it.position }, api.pageIndex < api.pages.lastIndex)
}

/** Sends one navigation request to the screen. */
suspend fun app.continuations.NavigationParamsCollector.send(param: Any?) = emit(param)

/** send(param) run from a lowered step with its continuation (LoadEpisodeSuspend). */
@JvmName("sendWithContinuation")
fun app.continuations.NavigationParamsCollector.send(param: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { send(param) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The screen's navigation requests (the home view model's navigation parameters). */
val HomeViewModel.events: app.continuations.NavigationParamsCollector get() = preferences

/** The sections of tab [tabId], loaded with their items (observeSections). */
fun HomeViewModel.loadTabSections(tabId: String, forceRefresh: Boolean) = observeSections(tabId, forceRefresh)
