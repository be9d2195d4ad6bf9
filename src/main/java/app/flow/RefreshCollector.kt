package app.flow

/** A refresh request of the user's activity reloads the profile feed from its start. */
class RefreshCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(request: Any?) {
        viewModel.loadFeeds(true)
    }
}
