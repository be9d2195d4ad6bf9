package app.episode

/** onEach step of the content updates: keeps the latest local media states on the view model. */
class ContentUpdateHandler(private val viewModel: MediaActionViewModel<*>) : suspend (Any?) -> Unit {
    override suspend fun invoke(update: Any?) {
        viewModel.localStates = update
    }
}
