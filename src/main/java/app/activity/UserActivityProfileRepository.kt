package app.activity

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A user's activity profile (ByIdUseCase kind 5): its loads run on [dispatcher].
 */
class UserActivityProfileRepository(val dispatcher: CoroutineDispatcher)
