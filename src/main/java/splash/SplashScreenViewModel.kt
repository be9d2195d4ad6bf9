/*
 * Exposes splash states as a shared flow for the routing activity to collect; created with
 * defaults, it keeps no replay or buffer, so a state emitted while nobody collects is lost.
 */
package splash

import androidx.lifecycle.ViewModel
import app.startup.SplashInitializer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Dependencies come in by constructor injection.
 */
class SplashScreenViewModel @Inject constructor(
    private val runSplashInitializes: SplashInitializer,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val tag = "SplashScreenViewModel"

    // Internal mutable flow of events
    internal val mutableEvents: MutableSharedFlow<SplashState> =
        MutableSharedFlow()

    // Read-only view of the events
    val events: SharedFlow<SplashState> =
        mutableEvents.asSharedFlow()
}
