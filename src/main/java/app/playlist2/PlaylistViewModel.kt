/*
 * Drives a playlist screen's state from the playlist id held in the saved-state handle. On
 * construction it reads that id through initialState, subscribes to playlist updates that arrive
 * through navigation params, starts loadPlaylist and follows the profile flow. Each result becomes
 * a reducer applied with updateState or dispatchUpdate. Failures are logged, and failures of the
 * playlist itself are also stored through ErrorReducer. The other methods answer screen actions:
 * sharing, media events, checked items, index changes and play taps.
 */
package app.playlist2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.ContentActions as StateReducer
import app.actions.UpdateItemUseCase
import app.actions.UpdateItemsUseCase
import app.collector.CapabilityRetryPolicy
import app.common.flow.DispatcherProvider
import app.continuations.NavigationParamsCollector
import app.continuations.NavigationParamsCollector as NavigationParamsFlowProvider
import app.analytics.AnalyticsTracker as CreatorRouter
import app.deeplink.ShareContent
import app.deeplink.ShareLinkHandler2
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.main.AppLogger as ErrorReporter
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.fetch.ProfileFlowProvider
import app.home.model2.Episode
import app.main.StateReducerLoad
import app.main.ValueStateReducer
import app.player3.PlayerSettingsViewModel
import messaging.PreferencesFlowProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import social.share.ShareType

class PlaylistViewModel(
    navigationParamsFlowProvider: NavigationParamsFlowProvider,
    private val repository: UpdateItemsUseCase,
    private val savedStateHandle: SavedStateHandle,
    playerController: PlayerSettingsViewModel,
    val playlistUseCase: UpdateItemUseCase,
    val playlistMapper: CreatorRouter,
    val featureToggles: StateReducer,
    val dispatcher2: PreferencesFlowProvider,
    val playlistStore: PreferencesFlowProvider,
    private val flowProvider: DispatcherProvider,
    private val dynamicLinkHandler: ShareLinkHandler2,
    settingsRepository: FeatureFlagsProvider,
    val errorReporter: FeatureFlagsProvider,
    private val itemsProvider: NavigationParamsCollector,
    profileFlowProvider: ProfileFlowProvider,
    private val errorLogger: ErrorReporter,
    private val capabilityRetryPolicy: CapabilityRetryPolicy,
    dependencies: EpisodeDetailsDependencies,
) : MediaActionViewModel<PlaylistUIState>(dependencies) {

    override val tag: String
        get() = "PlaylistViewModel"

    init {
        // The filter below compares against this captured id, so null params, updates for other
        // playlists and repeats of an equal playlist are all dropped.
        val playlistId = currentState().playlistId

        // Picks up changes of this playlist made elsewhere in the app
        launchFlow(
            navigationParamsFlowProvider.params.state
                .filterNotNull()
                .map { it.updatedPlaylist }
                .filterNotNull()
                .filter { it.id == playlistId }
                .distinctUntilChanged()
                .onEach { playlist ->
                    updateState(false, PlaylistReducer(playlist))
                }
                .catch {
                    // The catch ends this subscription, so after an error later playlist updates
                    // from navigation params are no longer applied.
                    updateState(false, ErrorReducer(it))
                }
        )
        loadPlaylist()

        profileFlowProvider()
            .onEach { profile ->
                updateState(false, ProfileReducer(profile))
            }
            .catch {
                // Profile errors are only logged; unlike playlist load errors, they never reach
                // the UI state.
                errorLogger.log(it)
            }
            .launchIn(viewModelScope)
    }

    override fun initialState(): PlaylistUIState {
        val telleTo = savedStateHandle
        // A missing key and a key stored with a null value are checked separately, and both throw
        // IllegalArgumentException, so the view model cannot be built without an id.
        if ("id" !in telleTo) { throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue") }
        val playlistId = telleTo.get<String>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")

        // Only the id and the ShowFollowUserButtonInListing flag come from outside; the other
        // fields start as null or fixed booleans until reducers fill them.
        return PlaylistUIState(
            playlistId,
            null,
            null,
            false,
            errorReporter.isEnabled(FeatureFlag.ShowFollowUserButtonInListing),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            true,
            null,
        )
    }

    override fun findMedia(id: String): Episode {
        // Throws IllegalStateException with the id in its message when the playlist or its
        // episodes are not loaded yet, and NoSuchElementException from first when the list is
        // loaded but holds no matching episode.
        return checkNotNull(currentState().playlist?.episodes?.first { it?.id == id }) {
            "can't find episode with id=$id"
        }
    }

    fun loadPlaylist() {
        // The loading reducer is applied before the flow is built. Each call starts a new
        // collection in viewModelScope, and earlier collections keep running.
        updateState(false, StateReducerLoad())
        val playlistId = currentState().playlistId
        val dataSource = playlistUseCase.dataSource
        // combine collects both single-value flows and emits once both have emitted, and
        // withEpisodes merges the two results. The outer onStart runs first, so ClearErrorReducer
        // is dispatched before awaitReady. awaitReady and both fetches run upstream of
        // flowOn(dataSource.dispatcher), while onEach and catch run in the context of
        // viewModelScope.
        combine(
            flow { emit(dataSource.fetchPlaylist(playlistId)) },
            flow { emit(dataSource.fetchEpisodes(playlistId)) },
        ) { playlist, episodes ->
            dataSource.withEpisodes(playlist, episodes)
        }
            .onStart { dataSource.awaitReady() }
            .flowOn(dataSource.dispatcher)
            .flowOn(repository.dispatcher)
            .onStart { dispatchUpdate(ClearErrorReducer()) }
            .flowOn(flowProvider)
            .onEach {
                updateState(false, PlaylistReducer(it))
                // the cover's colour for the page (the first commit's OpenPlaylistTracker launches LoadPlaylistImage here)
                launchTransform { LoadPlaylistImage(this, it.image)() }
            }
            .catch {
                // A failure in either fetch or in awaitReady is both logged and applied as
                // ErrorReducer, and it ends this load.
                errorLogger.log(it)
                updateState(false, ErrorReducer(it))
            }
            .launchIn(viewModelScope)
    }

    fun observePreferences() {
        // Not started from init, and each call adds another collector. Equal consecutive
        // preferences are skipped, and errors are only logged.
        dispatcher2()
            .distinctUntilChanged()
            .onEach {
                updateState(false, PreferencesReducer(it))
            }
            .onStart { dispatchUpdate(ClearErrorReducer()) }
            .catch {
                errorLogger.log(it)
            }
            .flowOn(flowProvider)
            .launchIn(viewModelScope)
    }

    fun onSharePlaylist() {
        // Returns without sharing when the playlist has not loaded yet.
        val playlist = currentState().playlist ?: return

        // take(50) keeps at most the first 50 characters, so a 120-character description is cut to
        // 50 and a shorter one is kept whole.
        val description = playlist.description.take(50)
        val shareContent = ShareContent(
            playlist.id,
            playlist.name,
            playlist.image,
            description,
            ShareType.Playlist,
        )
        // Each link the handler emits dispatches a ShareLinkReducer that holds the playlist
        // captured when this method was called.
        dynamicLinkHandler
            .invoke(shareContent)
            .onEach { link ->
                dispatchUpdate(ShareLinkReducer(playlist, link))
            }
            .launchIn(viewModelScope)
    }

    override fun sendEvent(event: MediaAction) {
        val omitState = ActionStateUpdater(event, 0)
        updateState(
            reducer = omitState,
            silentUpdate = false
        )
    }

    override fun updateState(id: String, checked: Boolean) {
        // Goes through dispatchUpdate, unlike sendEvent and onIndexChanged, which call updateState
        // with silentUpdate set to false.
        val omitState = TextStateUpdater(0, id, checked)
        dispatchUpdate(omitState)
    }

    override fun onIndexChanged(index: Int) {
        val valueStateReducer = ValueStateReducer(index, 8)
        updateState(false, valueStateReducer)
    }

    /**
     * A row's play button, by the name the screen's reference calls it (ScreenContentLambda's playlist kind looks the
     * member up at tap time): plays the episode, or pauses it when it is the one playing.
     */
    fun togglePlayingEpisode(id: String) = playMedia(id)
}
