package app.playback2

import kotlinx.coroutines.CoroutineScope

/**
 * The follow-up of a seek by percentage (PlayerFunctionAdapter kind 9): once the player has moved,
 * the store's playing time is set to the player's new position, so the screen shows it at once
 * instead of at the next progress tick. [percentage] is the fraction of the duration sought to.
 */
class SeekByPercentageTask(
    val viewModel: PlayerViewModel,
    val percentage: Float,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val store = viewModel.playerController
        store.playingTime.emit(store.currentPosition())
    }
}

/**
 * Runs [task] in the scope it is launched in; a failure is logged under the view model's tag and
 * ends only this task ([rethrow] passes it on after logging).
 */
class SafeLaunchBlock(
    val viewModel: PlayerViewModel,
    val task: suspend () -> Unit,
    val rethrow: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            task()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            app.main.AppLogger.instance.errorWithThrowable(viewModel.tag, "launch: ", e)
            if (rethrow) throw e
        }
    }
}
