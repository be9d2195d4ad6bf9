package app.home.screen

import app.home.mapper.toEpisodeModel
import app.home.model2.SectionItem
import app.home.sections.HomeSectionsRepository
import app.home.sections2.HomeSection
import app.home.sections2.MediaCacheTask
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads the items of one home section (HomeViewModel.observeSectionItems), and runs its
 * background [task] when called without a section.
 */
class HomeSectionItemsLoader(
    private val repository: HomeSectionsRepository,
    private val task: MediaCacheTask,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): Any? = task.run()

    /**
     * The section with its items. Episode, podcast, playlist, audiobook and audio article sections are fetched
     * from the section's endpoint (its id), one page (episodes: [PAGE_SIZE]); the other types keep the items they
     * came with.
     */
    operator fun invoke(section: HomeSection): Flow<HomeSection> = flow {
        // One fetch of a section at a time: the repository's caches (shared by the home and the channel page) append a
        // page fetched while another fetch of the same section is under way, so each section's items came twice.
        val items: List<SectionItem> = locks.computeIfAbsent(section.id) { Mutex() }.withLock { when (section.type) {
            SectionType.Episode ->
                repository.fetchEpisodes(PAGE_SIZE, section.id, section.id, false).map { it.toEpisodeModel(section.title) }
            SectionType.Podcast -> repository.fetchPodcasts(section.id, section.id, false).mapNotNull { sectionItemOf(it) }
            SectionType.Playlist -> repository.fetchPlaylists(section.id, section.id, false).mapNotNull { sectionItemOf(it) }
            SectionType.AudioBook -> repository.fetchAudioBooks(section.id, section.id, false).mapNotNull { sectionItemOf(it) }
            SectionType.AudioArticle -> repository.fetchAudioArticles(section.id, section.id, false).mapNotNull { sectionItemOf(it) }
            else -> section.items
        } }
        emit(section.copy(items = items))
    }.catch { }.flowOn(dispatcher)

    private companion object {
        const val PAGE_SIZE = 20
        val locks = java.util.concurrent.ConcurrentHashMap<String, Mutex>()
    }
}
