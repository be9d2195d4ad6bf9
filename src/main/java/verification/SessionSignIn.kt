package verification

import app.auth2.NotVerifiedException
import app.auth3.AuthEntity
import app.auth3.UserEntity
import app.auth3.UserInfo
import com.google.firebase.auth.FirebaseAuth
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.tasks.await

/**
 * The end of a verified sign-in (what SignInUseCase does after VerifyCodeContinuation's phone code): the
 * backend's custom token signs in to Firebase, and the user with its ID token is stored under USER_KEY (the first commit's UserWriter), where
 * the auth repository reads it (getToken for the API's bearer header, observeSignInState) and the routing looks.
 * A user without email and phone is a guest (as MappingCollector maps a Firebase user).
 */
class SessionSignIn(
    private val preferences: NonSafeComplexPreferences,
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance(),
) {
    suspend fun signIn(customToken: String): UserEntity {
        val user = firebaseAuth.signInWithCustomToken(customToken).await().user ?: throw NotVerifiedException.NOT_VERIFIED
        val idToken = user.getIdToken(false).await().token ?: throw NotVerifiedException.NOT_VERIFIED
        val entity = UserEntity(
            AuthEntity(idToken, "", Int.MAX_VALUE),
            UserInfo(user.email.orEmpty(), user.uid, user.email.isNullOrBlank() && user.phoneNumber.isNullOrBlank(), user.phoneNumber),
        )
        app.storage.UserWriter(preferences, entity).invoke()
        return entity
    }
}
