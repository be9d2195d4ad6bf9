package app.notifications;

import app.device.EmptyResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The cloud messaging (FCM) token registration API: CloudMessagingRepository's remote data source.
 * Every method suspends and delivers its result through the given continuation.
 *
 * The real path is not known: "my/notifications/token" is chosen to sit beside the user's own
 * notification endpoints (my/notifications/v2, my/notifications/read). Both calls send the same
 * body to the same path; the backend keeps one token per signed-in user.
 */
public interface CloudMessagingApi {
   /** Registers the device's token for the signed-in user (a fresh or stale registration). */
   @POST("my/notifications/token")
   Object register(@Body RegisterTokenBody body, Continuation<? super EmptyResponse> continuation);

   /** Sends the stored token again (the stored token-to-user pair is dropped afterwards by the caller). */
   @POST("my/notifications/token")
   Object registerToken(@Body RegisterTokenBody body, Continuation<? super EmptyResponse> continuation);
}
