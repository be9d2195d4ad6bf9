package app.auth

import analytics2.AnalyticsEventType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Asks a signed-out user to sign in before a social action (the profile screens take one for likes and one for
 * follows): [request] hands the action to [requests], which the screen collects to show the sign-in prompt.
 */
class AuthPromptManager {
    private val pending = MutableSharedFlow<AnalyticsEventType>(extraBufferCapacity = 1)

    /** The sign-in prompts asked for, by the action the guest tried. */
    val requests: SharedFlow<AnalyticsEventType> = pending.asSharedFlow()

    /** Asks for the sign-in prompt of [event]; a prompt already waiting to be shown is not doubled. */
    fun request(event: AnalyticsEventType) {
        pending.tryEmit(event)
    }
}
