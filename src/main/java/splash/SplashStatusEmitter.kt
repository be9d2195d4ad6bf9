package splash

import kotlinx.coroutines.delay

/**
 * Waits one second, then emits a [SplashState] event.
 */
suspend fun SplashScreenViewModel.emitSplashStatus() {
    delay(1000L)

    // The delay runs first, so the event goes out no sooner than one second after the call.
    this.mutableEvents.emit(SplashState())
}
