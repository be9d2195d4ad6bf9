package app.prirara

import app.events.UiEvent
import app.home.reference.PriraRaRequest

/*
 * The state updates of the music-removal progress screen (RemoveMusicProgressViewModel), as its collectors
 * (RemovalCollector, RemovalProgressEmitter, ReloadSignal) hand them to updateStateQuietly.
 */

/**
 * A state change picked by [kind]: 14, the removal finished processing (the counter stops, full); 15, the
 * episode was reloaded with its music-removed track (the screen is dismissed).
 */
class IndexedStateReducer(private val kind: Int) : (RemoveMusicProgressUIState) -> RemoveMusicProgressUIState {
    override fun invoke(state: RemoveMusicProgressUIState): RemoveMusicProgressUIState = when (kind) {
        14 -> state.copy(isRunning = false, processedTime = state.totalTime)
        else -> state.copy(isRunning = false, onDismiss = UiEvent(Unit))
    }
}

/** A removal request still processing starts the counter: its episode and the minutes it needs to finish. */
class RequestStateReducer(
    private val request: PriraRaRequest,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (RemoveMusicProgressUIState) -> RemoveMusicProgressUIState {
    override fun invoke(state: RemoveMusicProgressUIState): RemoveMusicProgressUIState = state.copy(
        episodeId = request.episodeId,
        isRunning = true,
        processedTime = 0,
        totalTime = request.requiredTimeToFinish,
        isCounterInitialized = true,
    )
}

/** A minute tick of the counter: [tick] minutes of the [budget] the request needed have passed. */
class ParameterizedStateReducer(
    private val budget: Int,
    private val tick: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (RemoveMusicProgressUIState) -> RemoveMusicProgressUIState {
    override fun invoke(state: RemoveMusicProgressUIState): RemoveMusicProgressUIState =
        state.copy(isRunning = true, processedTime = tick, totalTime = budget)
}
