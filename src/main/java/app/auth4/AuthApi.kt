package app.auth4

import app.auth.model.ConfirmAccountResponse
import app.auth.model.NormeNoResponse
import auth.request.EmailRequestBody
import auth.request.EmailVerifyOtpRequest
import auth.request.GoogleSignInRequest
import auth.request.PhoneSendOtpRequest
import auth.request.PhoneVerifyOtpRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sign-in by email or phone one-time code and by Google ID token (AuthRepositoryImpl of app.auth.impl).
 * A verification answers a session id; the session's access token is read with [getAccessToken].
 */
interface AuthApi {
    @POST("auth/email/otp")
    suspend fun sendEmailOtp(@Body body: EmailRequestBody)

    @POST("auth/email/verify")
    suspend fun verifyEmailOtp(@Body body: EmailVerifyOtpRequest): NormeNoResponse

    @POST("auth/phone/otp")
    suspend fun sendPhoneOtp(@Body body: PhoneSendOtpRequest)

    @POST("auth/phone/verify")
    suspend fun verifyPhoneOtp(@Body body: PhoneVerifyOtpRequest): NormeNoResponse

    @POST("auth/google")
    suspend fun signInWithGoogle(@Body body: GoogleSignInRequest): NormeNoResponse

    @GET("auth/sessions/{session_id}/token")
    suspend fun getAccessToken(@Path("session_id") sessionId: String): ConfirmAccountResponse
}
