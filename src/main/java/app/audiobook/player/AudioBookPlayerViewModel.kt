/*
 * Mirrors what the player plays into the screen state and drives play/pause and seeking. At
 * creation the state takes the item id from saved state and the media and playing flag from
 * playerState. After that, every currentMedia emission replaces item and re-reads isPlaying.
 * Seeking goes straight to the player and leaves the state alone.
 */
package app.audiobook.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.itemId
import app.featureflags.FeatureFlagsProvider
import app.home.model2.Episode
import app.player2.PlayerStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The audiobook player: the media the player plays, whether it plays, play/pause and seeking.
 * Arguments in the order SwitchingProvider3 (binding 13) passes them.
 */
class AudioBookPlayerViewModel(
    private val playerUseCase: PlayerStore,
    private val positionUseCase: PlayerStore,
    val savedStateHandle: SavedStateHandle,
    private val playbackManager: PlayerStore,
    private val playerState: PlayerStore,
    private val configFlow: FeatureFlagsProvider,
    private val playerEvents: PlayerStore,
) : BaseViewModel<ItemDetailsState<Episode>>() {

    init {
        // Collected in viewModelScope until the view model is cleared; the catch swallows a
        // failure, which also ends the collection, so later media changes stop reaching the state.
        playerEvents.stateHolder.currentMedia()
            .onEach { media -> setState(false) { copy(item = media, isPlaying = playerState.isPlaying()) } }
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun initialState(): ItemDetailsState<Episode> =
        ItemDetailsState(id = savedStateHandle.itemId(), item = playerState.currentMedia, isPlaying = playerState.isPlaying())

    override fun tag(): String = "AudioBookPlayerViewModel"

    fun togglePlaying() {
        val player = playerUseCase.player()
        if (player.isPlaying) player.pause() else player.play()
        // The flag is flipped from the state's previous value, not read back from the player.
        setState(false) { copy(isPlaying = !isPlaying) }
    }

    /** Moves the position by offsetMs (negative to go back), kept within the media. */
    fun seekBy(offsetMs: Long) {
        val player = positionUseCase.player()
        // An unknown or zero duration leaves only the lower bound: at 5,000 ms, seekBy(-10,000)
        // lands on 0.
        val duration = player.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
        player.seekTo((player.currentPosition + offsetMs).coerceIn(0L, duration))
    }

    fun seekTo(positionMs: Long) {
        positionUseCase.player().seekTo(positionMs.coerceAtLeast(0L))
    }
}
