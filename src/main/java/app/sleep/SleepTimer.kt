package app.sleep

import app.player2.PlayerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Pauses the player when the set time has run out. [remainingMs] counts down each second; null
 * while no timer is set.
 */
class SleepTimer(private val player: PlayerStore) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var job: Job? = null
    private val _remainingMs = MutableStateFlow<Long?>(null)
    val remainingMs: StateFlow<Long?> = _remainingMs.asStateFlow()

    /** Starts (or restarts) the timer for [minutes]. */
    fun start(minutes: Int) {
        job?.cancel()
        job = scope.launch {
            var left = minutes * 60_000L
            while (left > 0) {
                _remainingMs.value = left
                delay(minOf(1_000L, left))
                left -= 1_000L
            }
            _remainingMs.value = null
            player.pause2()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
        _remainingMs.value = null
    }
}
