package app.search

/**
 * Start step of the audio-book page load (like ArticlesStateLambda and EpisodesStateLambda): applies
 * SearchReducer(0) to the view-model state. The FlowCollector it receives is not used.
 */
class AudioBooksStateLambda(
    @JvmField val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        viewModel.updateStateQuietly(SearchReducer(0))
        return Unit
    }
}
