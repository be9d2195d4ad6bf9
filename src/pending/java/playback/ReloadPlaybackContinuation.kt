package playback

import Pd.u
import app.auth.impl.AuthRepositoryImpl
import app.auth.result.AuthResult
import app.auth5.SuccessfulAuth
import app.auth3.SignInUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the session info from the repository and, when it succeeded, runs the sign-in flow
 * for its token. The loaded result is returned either way.
 */
internal fun PlaybackReloader.signInBlock(): suspend CoroutineScope.() -> AuthResult = {
  val signedInInfo = (primary as AuthRepositoryImpl).getSessionInfo()
  if (signedInInfo is SuccessfulAuth) {
    (secondary as SignInUseCase).signInWithLiveInfo(signedInInfo.token).u()
  }
  signedInInfo
}
