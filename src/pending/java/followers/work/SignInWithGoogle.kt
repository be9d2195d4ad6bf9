package followers.work

import playback.PlaybackReloader
import app.auth.impl.AuthRepositoryImpl
import app.auth5.AuthResult
import app.auth5.SuccessfulAuth
import app.common.flow.awaitCompletion

/**
 * Failed results return without touching the player.
 */
suspend fun PlaybackReloader.signInWithGoogle(): AuthResult {
    // Precondition: repository must be AuthRepositoryImpl, otherwise this cast throws
    // ClassCastException.
    val auth = this.repository as AuthRepositoryImpl
    val googleSignDto = auth.googleSignInClient.getSignInData()
    return auth.loginWithCredentials(googleSignDto)
        .also {
            // On success, push the new token to the player and wait for it to finish
            if (it is SuccessfulAuth) {
                this.player.signIn(it.token).awaitCompletion()
            }
        }
}
