package app.followers.state

import followers.state.UsersFollowersUIState

/**
 * State reducers of the followers screen, by kind (UserFollowersViewModel passes them to
 * setState). Kind 5 starts a fresh load of the list: the users shown so far are dropped until the
 * new page arrives. Other kinds leave the state as it is.
 */
class LoadingStateReducer(private val kind: Int) : (UsersFollowersUIState) -> UsersFollowersUIState {
    override fun invoke(state: UsersFollowersUIState): UsersFollowersUIState = when (kind) {
        5 -> state.copy(users = emptyList())
        else -> state
    }
}
