/*
 * Runs one countdown at a time in a main-thread scope. start replaces any running countdown,
 * lowers remainingMs by one second per tick, then pauses the player through the store and clears
 * remainingMs back to null. cancel stops the job and clears remainingMs without pausing.
 */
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
 * The player's sleep timer (the sleep-timer sheet): counts down and pauses the player when it runs
 * out. [remainingMs] is null while no timer is set.
 */
class SleepTimer(val store: PlayerStore) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var job: Job? = null
    private val remaining = MutableStateFlow<Long?>(null)
    val remainingMs: StateFlow<Long?> = remaining.asStateFlow()

    fun start(minutes: Int) {
        cancel()
        // Example: 5 minutes gives 300000 ms, so the loop ticks 300 times before pausing. Zero or
        // negative minutes skip the loop and pause at once.
        remaining.value = minutes * 60_000L
        job = scope.launch {
            while ((remaining.value ?: 0L) > 0L) {
                delay(TICK_MS)
                remaining.value = ((remaining.value ?: 0L) - TICK_MS).coerceAtLeast(0L)
            }
            store.pause2()
            remaining.value = null
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
        remaining.value = null
    }

    private companion object {
        const val TICK_MS = 1_000L
    }
}
