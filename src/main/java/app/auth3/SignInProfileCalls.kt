package app.auth3

import app.fetch.RepositoryDispatch
import app.json.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The sign-in's profile step: once the session sign-in ([signInResult]) went through, the user's
 * profile is reloaded from the backend (waiting for the new authentication state), on the
 * repository's dispatcher.
 */
operator fun RepositoryDispatch.invoke(signInResult: Any?): Flow<UserProfile?> =
    flow { emit(repository.refreshProfile(true)) }.flowOn(dispatcher)
