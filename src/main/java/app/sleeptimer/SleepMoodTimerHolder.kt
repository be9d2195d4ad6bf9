package app.sleeptimer

import analytics.CrashlyticsService
import app.sync3.SleepMoodNone
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sleep-mood timer's state: [stateFlow] holds the running sleep mood, SleepMoodNone while none
 * runs (the timer's error handler, ErrorHandlingContinuation case 28, logs the failed state to
 * [crashlytics] and resets it to SleepMoodNone).
 */
class SleepMoodTimerHolder(
    val crashlytics: CrashlyticsService,
) {
    val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(SleepMoodNone)
}
