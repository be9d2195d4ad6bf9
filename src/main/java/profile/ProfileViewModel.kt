package profile

import app.bridge.LoadUseCase


/**
 * A profile screen's view model as its merged flow lambda reads it: the load use case, the current
 * state, and the reactions to a loaded value and to a failure.
 */
interface ProfileViewModel {
    val loadProfile: LoadUseCase<String>

    fun currentState(): Any?

    fun onProfileLoaded(value: Any?)

    fun handleError(throwable: Throwable)
}
