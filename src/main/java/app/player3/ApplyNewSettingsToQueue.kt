package app.player3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * applyNewSettingsToQueue as compiled code calls it: with the caller's [continuation]; returns
 * COROUTINE_SUSPENDED while the queue update suspends, else its result.
 */
fun UpdateQueueOnPlayerSettings.applyNewSettingsToQueue2(
    settings: PlayerSettingsRequiringReloads,
    continuation: Continuation<Unit>,
): Any? {
    val update: suspend () -> Unit = { applyNewSettingsToQueue(settings) }
    return update.startCoroutineUninterceptedOrReturn(continuation)
}
