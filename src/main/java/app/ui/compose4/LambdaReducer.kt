package app.ui.compose4

import followers.state.UsersFollowersUIState

/**
 * The second step of a delayed reset on the followers list (kind 6): the shown failure message
 * (loadEvent) is cleared.
 */
class LambdaReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as UsersFollowersUIState).copy(loadEvent = null)
}
