package app.episode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/** runBlocking body: whether no user is signed in (null when the session gives no answer). */
class LoginRequiredCheck(private val viewModel: MediaActionViewModel<*>) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val signedIn = viewModel.isSignedIn ?: viewModel.delegate.sessionUpdates().firstOrNull()
        return signedIn?.not()
    }
}
