package app.sleeptimer

import analytics.CrashlyticsService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sleep-mood timer's state holder: the current timer state ([stateFlow], SleepMoodNone when no
 * timer runs) and the crash reporter a failed timer is reported to (ErrorHandlingContinuation mode
 * 28 logs the failed state, records the error and resets the timer).
 */
class SleepMoodTimerHolder(
    val crashlytics: CrashlyticsService,
    val stateFlow: MutableStateFlow<Any?>,
)
