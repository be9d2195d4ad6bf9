package listing

/** Hands each loaded listing value to the view model's state; the value then passes on. */
class ListingStateHandler(
    private val viewModel: ListingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        viewModel.onListingLoaded(value)
        return Unit
    }
}
