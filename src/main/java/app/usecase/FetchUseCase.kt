package app.usecase

import app.auth3.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The user's auth token and user, fetched on the given dispatcher. */
class FetchUseCase(val authRepository: AuthRepository, val dispatcher: CoroutineDispatcher) {
    fun token(): Flow<*> = authRepository.getToken().flowOn(dispatcher)

    fun user(): Flow<*> = authRepository.getUserFlow().flowOn(dispatcher)
}
