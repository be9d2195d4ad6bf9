package profile

/** Hands each loaded profile value to the view model's state; the value then passes on. */
class ProfileStateHandler(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        viewModel.onProfileLoaded(value)
        return Unit
    }
}
