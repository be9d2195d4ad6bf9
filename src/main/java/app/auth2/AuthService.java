/*
 * Declares three Retrofit suspend calls, each taking its complete request URL as the first
 * argument through @Url.
 */
package app.auth2;

import app.device.EmptyResponse;

import auth.model.ConfirmCodeResponse;
import auth.model.GuestAuthResponse;

import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AuthService {

    /**
     * Sends email and guestToken as query parameters; Retrofit leaves a null value out of the
     * query.
     */
    @retrofit2.http.GET
    Object fetchGuestAuth(@Url String str, @Query("email") String str2, @Query("guestToken") String str3, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);

    @retrofit2.http.POST
    Object createSession(@Url String str, kotlin.coroutines.Continuation<? super GuestAuthResponse> continuation);

    @retrofit2.http.GET
    Object verifyOtp(@Url String str, @Query("email") String str2, @Query("otp") String str3, kotlin.coroutines.Continuation<? super ConfirmCodeResponse> continuation);
}
