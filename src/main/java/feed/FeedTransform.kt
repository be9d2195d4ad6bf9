package feed

/** Maps each loaded feed page through the view model ([FeedViewModel.mapFeed]). */
class FeedTransform(
    private val viewModel: FeedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(page: Any?): Any? = viewModel.mapFeed(page)
}
