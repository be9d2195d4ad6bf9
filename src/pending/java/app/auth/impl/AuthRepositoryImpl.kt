package app.auth.impl

import app.auth2.LocalStore
import app.auth3.AuthRepository
import app.auth4.AuthApi
import app.auth4.AuthStatusApi
import app.auth5.GoogleSignInData
import app.auth5.SuccessfulAuth
import app.network.mapHttpException
import app.auth.model.toAuthState
import auth.request.EmailRequestBody
import auth.request.EmailVerifyOtpRequest
import auth.request.GoogleSignInRequest
import auth.request.PhoneSendOtpRequest
import auth.request.PhoneVerifyOtpRequest
import retrofit2.HttpException as ApiException

/**
 * Members not defined here are forwarded to the wrapped authRepository.
 */
class AuthRepositoryImpl(
    private val authRepository: AuthRepository,
    private val remoteService: AuthApi,
    private val authStatusRemoteService: AuthStatusApi,
    val localStore: LocalStore
) : AuthRepository by authRepository {
    /**
     * Held only in memory on this instance; links a verification step to the later token request.
     */
    private var sessionId: String? = null

    /**
     * Sends the current sessionId, which is null before any verification has run.
     */
    suspend fun signIn(email: String, otp: String) = try {
        val response = remoteService.verifyEmailOtp(
            EmailVerifyOtpRequest(
                otp = otp,
                email = email,
                sessionId = sessionId
            )
        )
        // Replaces the stored id with whatever the response carries.
        sessionId = response.sessionId
        response.toAuthState()
    } catch (e: Exception) {
        throw e.mapHttpException()
    }

    suspend fun getSessionInfo(): SuccessfulAuth {
        // Fails before any network call when no verification has stored an id.
        sessionId ?: throw IllegalStateException("Session Id is null")
        try {
            val response = remoteService.getAccessToken(sessionId!!)
            return SuccessfulAuth(response.token)
        } catch (e: Exception) {
            val exception = e.mapHttpException()
            throw exception
        }
    }

    /**
     * Same flow as signIn, but verifies a phone OTP.
     */
    suspend fun register(phoneNumber: String, otp: String) = try {
        val response = remoteService.verifyPhoneOtp(
            PhoneVerifyOtpRequest(
                otp = otp,
                phoneNumber = phoneNumber,
                sessionId = sessionId
            )
        )
        sessionId = response.sessionId
        response.toAuthState()
    } catch (e: Exception) {
        throw e.mapHttpException()
    }

    suspend fun sendVerificationCode(email: String) {
        try {
            remoteService.sendEmailOtp(EmailRequestBody(email = email))
        } catch (e: Exception) {
            throw e.mapHttpException()
        }
    }

    /**
     * Only ApiException is mapped; other failures propagate as thrown.
     */
    suspend fun resetPassword(phoneNumber: String) {
        try {
            remoteService.sendPhoneOtp(PhoneSendOtpRequest(phoneNumber = phoneNumber))
        } catch (e: ApiException) {
            throw e.mapHttpException()
        }
    }

    /**
     * Returns whether the session is invalid.
     */
    suspend fun isSessionInvalid(): Boolean {
        // Not wrapped, so failures propagate without mapHttpException.
        return !(authStatusRemoteService.getAuthStatus()).isValid
    }

    suspend fun loginWithCredentials(credentials: GoogleSignInData) = try {
        val request = GoogleSignInRequest(credentials.idToken, credentials.email)
        val response = remoteService.signInWithGoogle(request)
        // A Google sign-in also replaces the stored session id.
        sessionId = response.sessionId
        response.toAuthState()
    } catch (e: Exception) {
        throw e.mapHttpException()
    }
}
