package app.flow

/** A change to the shown user's profile made elsewhere reloads the profile feed. */
class ProfileEventCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(userId: Any?) {
        if (userId == viewModel.currentState().id) {
            viewModel.loadFeeds(true)
        }
    }
}
