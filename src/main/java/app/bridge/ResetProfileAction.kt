/*
 * Clears a username state's validateUsernameAction to EmptyState2 and keeps every other field.
 */
package app.bridge

import h7.EmptyState2

object ResetProfileAction : Function1<UsernameUIState, UsernameUIState> {

    override fun invoke(state: UsernameUIState): UsernameUIState {

        return state.copy(validateUsernameAction = EmptyState2)
    }
}
