package app.episode

import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.home.model2.MediaContentData
import app.home.model2.PremiumType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The episode's access metadata (a PremiumType; PartialAvailability for partially free episodes). */
val MediaContentData.metadata: PremiumType? get() = attachment

/** The artwork address the details screen derives its dominant color from. */
val MediaContentData.audioUrl: String get() = image

/** Launches block on the view model's scope (cancelled when the view model is cleared). */
fun BaseViewModel<*>.runInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

/** Sends a one-off prompt to the screen (the event-sink spelling of [MediaScreenEvents.send]). */
fun <T> MediaScreenEvents<T>.emit(event: T) = send(event)

/**
 * Whether the screen's episode may be played as a whole: the play button is enabled exactly then
 * (a partially available episode without the plan keeps it disabled).
 */
val PlayableMediaDetailsUIState.hasFullAccess: Boolean get() = isPlayButtonEnabled
