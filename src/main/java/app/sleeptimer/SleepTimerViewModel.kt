/*
 * Counts down on defaultDispatcher inside viewModelScope and publishes the time left each second
 * in remainingMs. When the countdown ends it pauses the player on the main dispatcher. The chosen
 * minutes stay in the saved state until the countdown ends or is cancelled. After recreation
 * selectedMinutes still returns them, but no countdown runs until setTimer is called again.
 */
package app.sleeptimer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player2.PlayerStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The player's sleep timer: after the chosen minutes the player pauses. The chosen minutes are
 * kept in the saved state ("sleepTimerMinutes") so the screen shows them again after recreation.
 */
class SleepTimerViewModel(
    private val sleepTimerUseCase: PlayerStore,
    private val defaultDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    private val playerEvents: PlayerStore,
) : ViewModel() {

    private var job: Job? = null
    private val _remainingMs = MutableStateFlow<Long?>(null)
    val remainingMs: StateFlow<Long?> = _remainingMs.asStateFlow()

    val selectedMinutes: Int? get() = savedStateHandle.get<Int>(KEY_MINUTES)

    fun setTimer(minutes: Int) {
        savedStateHandle[KEY_MINUTES] = minutes
        // Setting the timer again cancels the running countdown, so the old one can no longer
        // pause the player.
        job?.cancel()
        job = viewModelScope.launch(defaultDispatcher) {
            // remainingMs is set before each wait, so it shows the full time first and never shows
            // 0. For example, 1 minute publishes 60000 down to 1000, then null.
            var left = minutes * 60_000L
            while (left > 0) {
                _remainingMs.value = left
                delay(minOf(1_000L, left))
                left -= 1_000L
            }
            _remainingMs.value = null
            savedStateHandle.remove<Int>(KEY_MINUTES)
            launch(kotlinx.coroutines.Dispatchers.Main) { sleepTimerUseCase.pause2() }
        }
    }

    fun cancelTimer() {
        job?.cancel()
        job = null
        _remainingMs.value = null
        savedStateHandle.remove<Int>(KEY_MINUTES)
    }

    private companion object {
        const val KEY_MINUTES = "sleepTimerMinutes"
    }
}
