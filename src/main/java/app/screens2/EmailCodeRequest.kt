package app.screens2

import app.auth.impl.AuthRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The email step's check (EmailViewModel.repository): asks the backend to mail a one-time code to the
 * entered address and answers once it is sent; a rejected address fails the flow.
 */
class EmailCodeRequest(
    private val session: AuthRepositoryImpl,
    private val dispatcher: CoroutineDispatcher,
) {
    fun search(email: String): Flow<Any?> = flow { emit(session.sendVerificationCode(email)) }.flowOn(dispatcher)
}
