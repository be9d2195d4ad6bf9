package app.sync3

import app.player2.PlayerStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A choice of the full player's sleep timer (SheetActionHandler kind 1 maps SleepMoodOption onto it). */
sealed interface SleepMood

/** The choices without a countdown: pause at the end of the episode (the player's pause-at-end), or no timer. */
enum class SleepMoodPreset : SleepMood { EndOfEpisode, Off }

/**
 * A countdown that pauses the player after [minutes]. The first commit keeps only the five names, shortest to
 * longest; the minutes are this project's choice.
 */
sealed class TimedSleepMood(val minutes: Int) : SleepMood
object ShortestTimer : TimedSleepMood(5)
object ShortTimer : TimedSleepMood(15)
object MediumTimer : TimedSleepMood(30)
object LongTimer : TimedSleepMood(45)
object LongestTimer : TimedSleepMood(60)

/**
 * The player store's sleep timer ([PlayerStore.sleepMoodTimer]): the chosen [mood]; a timed mood pauses the player
 * when its minutes have passed (on the main thread, the player's) and the timer goes back to Off.
 */
class SleepMoodTimer(private val store: PlayerStore) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val mutableMood = MutableStateFlow<SleepMood>(SleepMoodPreset.Off)
    val mood: StateFlow<SleepMood> get() = mutableMood

    init {
        scope.launch {
            mutableMood.collectLatest { mood ->
                if (mood is TimedSleepMood) {
                    delay(mood.minutes * 60_000L)
                    store.pause2()
                    mutableMood.compareAndSet(mood, SleepMoodPreset.Off)
                }
            }
        }
    }
}
