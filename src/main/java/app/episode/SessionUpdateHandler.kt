package app.episode

/** onEach step of the session updates: keeps whether a user is signed in on the view model. */
class SessionUpdateHandler(private val viewModel: MediaActionViewModel<*>) : suspend (Boolean) -> Unit {
    override suspend fun invoke(signedIn: Boolean) {
        viewModel.isSignedIn = signedIn
    }
}
