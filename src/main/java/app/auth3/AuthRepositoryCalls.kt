package app.auth3

import kotlinx.coroutines.flow.Flow

/** Signs in with the token the backend issued for the session (Firebase custom-token sign-in). */
fun AuthRepository.signIn(token: String): Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    return signInWithCustomToken(token) as Flow<Any?>
}

/** The signed-in user as stored, on every change. */
fun AuthRepository.user(): Flow<UserEntity> {
    @Suppress("UNCHECKED_CAST")
    return userFlow as Flow<UserEntity>
}
