package app.lambda

import analytics2.AnalyticsEventType
import app.analytics.events.LoginTrigger
import app.audiobook.details.AudioBookDetailsViewModel
import app.events.UiEvent

/**
 * The audio book screen's more-options handling, as MultiLambda's option callback (selector 14) calls it.
 * A guest who picks "add to timeline" gets the login prompt: [logEvent] posts the login trigger of the same
 * tracking value as the screen's one-shot uiEvent (unknown values fall back to LoginTrigger.Unknown).
 */
class AudioBookDetailsLoginEvents(private val viewModel: AudioBookDetailsViewModel) {
    fun logEvent(type: AnalyticsEventType) {
        val trigger = LoginTrigger.entries.firstOrNull { it.value == type.value } ?: LoginTrigger.Unknown
        viewModel.updateState { copy(uiEvent = UiEvent(trigger)) }
    }
}

val AudioBookDetailsViewModel.analytics: AudioBookDetailsLoginEvents
    get() = AudioBookDetailsLoginEvents(this)

/** Any other option is handed to the screen as its delegate action (the selected option pair). */
fun AudioBookDetailsViewModel.onMoreOptionSelected(option: Pair<*, *>) {
    updateState { copy(delegateAction = UiEvent(option)) }
}
