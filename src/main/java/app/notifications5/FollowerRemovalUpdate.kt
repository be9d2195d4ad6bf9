/*
 * Removes every follow request whose id equals followerId, filtering the list read from the view
 * model's current state and copying the result into the state passed in, so every other field
 * comes from that argument.
 */
package app.notifications5

class FollowerRemovalUpdate(
    private val viewModel: NotificationsViewModel,
    private val followerId: String,
    private val variant: Int
) : (NotificationsUIState) -> NotificationsUIState {
    override fun invoke(state: NotificationsUIState): NotificationsUIState {
        return when (variant) {
            0 -> {
                // The list comes from viewModel.currentState(), not from state, and the cast
                // throws if that value is not a NotificationsUIState. When no id matches, the list
                // keeps the same elements; when several requests share the id, all of them are
                // dropped.
                val remainingRequests = (viewModel.currentState() as NotificationsUIState).followingRequests
                    .filter { request -> request.id != followerId }
                state.copy(followingRequests = remainingRequests)
            }
            else -> {
                val remainingRequests = (viewModel.currentState() as NotificationsUIState).followingRequests
                    .filter { request -> request.id != followerId }
                state.copy(followingRequests = remainingRequests)
            }
        }
    }
}
