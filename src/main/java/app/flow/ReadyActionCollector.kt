package app.flow

/** Runs [action] when a user is signed in; a guest is marked as such in the state instead. */
class ReadyActionCollector(
    private val action: () -> Any,
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(signedIn: Any?) {
        if (signedIn == true) {
            action()
        } else {
            viewModel.updateState { copy(isGuestUser = true) }
        }
    }
}
