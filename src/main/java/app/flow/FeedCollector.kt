package app.flow

/**
 * The profile feed shows the activity items loaded so far. A refresh marks the feed as loading
 * until the restarted store reports its (first) items, which ends that loading state so the next
 * page can be asked for.
 */
class FeedCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(feeds: Any?) {
        val items = (feeds as List<*>).filterNotNull()
        viewModel.updateState { copy(feeds = items, feedState = null) }
    }
}
