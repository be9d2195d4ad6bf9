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
 * The episodes of one home section (navigation argument "id"), loaded page by page from the home sections
 * repository; playback and context actions go through [MediaActionViewModel].
 */
class EpisodesSectionListingViewModel(
    val sectionsRepository: SectionsRepositoryWorker,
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
        setState(false) { copy(selectedIndex = index) }
    }

    /** Loads the next page of the section (the screen's first load and its retry); a running load is not repeated. */
    fun getEpisodes() {
        val state = currentState()
        if (state.isLoading || !state.hasMoreData) return
        job?.cancel()
        setState(false) { copy(isLoading = true, error = null) }
        val id = state.sectionId
        val repository = sectionsRepository.repository
        val page = repository.pages[id]
        val source = if (page != null) {
            repository.loadSection(SectionType.Episode, page.nextUrl ?: "", page, false)
        } else {
            flow<Any?> { }
        }
        job = source
            .flowOn(sectionsRepository.dispatcher)
            .onEach { value ->
                val section = loadedSection(value) ?: return@onEach
                val hasMore = repository.api.hasMoreItems(id, SectionType.Episode)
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
