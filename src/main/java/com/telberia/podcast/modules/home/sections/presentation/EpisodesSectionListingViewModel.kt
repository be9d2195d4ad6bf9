package com.telberia.podcast.modules.home.sections.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.episode.NavigateToEpisode
import app.events.UiEvent
import app.home.model2.Episode
import app.home.screen.loadSection
import app.home.screen.loadedSection
import app.home.screen.nextUrl
import app.home.screen.pages
import app.home.sections2.ContentRepositoryWorker
import app.home.sections2.SectionsRepositoryWorker
import app.podcast.ui2.PlayerAction
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * The episodes of one home section (navigation argument "id"), loaded page by page from the home's sections
 * repository (the tab repository, or the content one for the home without tabs); playback and context actions go through [MediaActionViewModel].
 */
class EpisodesSectionListingViewModel(
    val sectionsRepository: SectionsRepositoryWorker,
    val contentRepository: ContentRepositoryWorker,
    val savedStateHandle: SavedStateHandle,
    dependencies: EpisodeDetailsDependencies,
) : MediaActionViewModel<EpisodesSectionListingUiState>(dependencies) {

    private var job: Job? = null

    init {
        getEpisodes()
    }

    override fun initialState(): EpisodesSectionListingUiState =
        EpisodesSectionListingUiState(sectionId = savedStateHandle.get<String>("id").orEmpty())

    override fun tag(): String = "EpisodesSectionListingViewModel"

    override fun sendEvent(action: MediaAction) {
        setState(false) { copy(delegateAction = UiEvent(action)) }
    }

    override fun findMedia(id: String): Episode =
        currentState().episodes.firstOrNull { it.id == id } ?: error("Can't find episode $id in section ${currentState().sectionId}")

    override fun updateState(id: String, enabled: Boolean) {
        updateStateInternal { copy(activeEpisodeId = id, isEpisodePlaying = enabled) }
    }

    override fun onIndexChanged(index: Int) {
        setState(false) { copy(actionMessage = UiEvent(index)) }
    }

    /** Loads the next page of the section (the screen's first load and its retry); a running load is not repeated. */
    fun getEpisodes() {
        val state = currentState()
        if (state.isLoading || !state.hasMoreData) return
        job?.cancel()
        setState(false) { copy(isLoading = true, error = null) }
        val id = state.sectionId
        // The home with tabs keeps its sections in the tab repository, the home without tabs in its content one.
        val tabs = sectionsRepository.repository
        val home = contentRepository.repository
        val tabPage = tabs.pages[id]
        val homePage = home.pages[id]
        val source = when {
            tabPage != null ->
                tabs.loadSection(SectionType.Episode, tabPage.nextUrl ?: "", tabPage, false).flowOn(sectionsRepository.dispatcher)
            homePage != null ->
                home.loadSection(SectionType.Episode, homePage.nextUrl ?: "", homePage, false).flowOn(contentRepository.dispatcher)
            else -> flow<Any?> { }
        }
        job = source
            .onEach { value ->
                val section = loadedSection(value) ?: return@onEach
                val hasMore = if (tabPage != null) {
                    tabs.api.hasMoreItems(id, SectionType.Episode)
                } else {
                    home.dataSource.hasMoreItems(id, SectionType.Episode)
                }
                setState(false) {
                    copy(title = section.title, episodes = section.items.filterIsInstance<Episode>(), hasMoreData = hasMore)
                }
            }
            .onCompletion { setState(false) { copy(isLoading = false) } }
            .catch { error -> setState(false) { copy(error = commonFailureMessage(error)) } }
            .launchIn(viewModelScope)
    }

    /** Plays the episode, or pauses it when it is the one playing. */
    fun togglePlayingEpisode(id: String) {
        playMedia(id)
    }

    /** Plays the episode with the music-removed audio off (the user did not wait for it). */
    fun togglePlayingWithDisabledPriraRa(id: String) {
        playMedia(id)
    }

    /** The user waits for the music-removed audio: the fragment is told through the delegated action. */
    fun onWaitForPriraRaClicked(id: String) {
        setState(false) { copy(delegateAction = UiEvent(WaitForPriraRa(id))) }
    }

    fun onItemClicked(id: String) {
        sendEvent(NavigateToEpisode(id))
    }

    fun onContextActionClicked(action: Pair<String, PlayerAction>) {
        processAction(action)
    }

    data class WaitForPriraRa(val id: String)
}
