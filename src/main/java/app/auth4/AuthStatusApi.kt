package app.auth4

import app.auth.model.AuthStatus
import retrofit2.http.GET

/** Whether the signed-in session is still valid (AuthRepositoryImpl.isSessionInvalid). */
interface AuthStatusApi {
    @GET("auth/status")
    suspend fun getAuthStatus(): AuthStatus
}
