package app.sleep

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** The sleep-timer sheet: sets or cancels the timer and shows the time left. */
class SleepTimerSheetViewModel(private val sleepTimer: SleepTimer) : ViewModel() {

    val remainingMs: StateFlow<Long?> get() = sleepTimer.remainingMs

    fun setTimer(minutes: Int) = sleepTimer.start(minutes)

    fun cancelTimer() = sleepTimer.cancel()
}
