package details

/** Hands each loaded details value to the view model's state; the value then passes on. */
class DetailsStateHandler(
    private val viewModel: DetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        viewModel.onDetailsLoaded(value)
        return Unit
    }
}
