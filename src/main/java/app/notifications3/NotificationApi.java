/*
 * Declares the Retrofit endpoints for notifications as suspending calls, each taking a
 * Continuation typed to its response. getNotifications and getNotificationsPage use the same path
 * and limit; the page variant also sends a cursor query parameter.
 */
package app.notifications3;

import app.device.EmptyResponse;

import kotlin.coroutines.Continuation;

import notifications.MarkNotificationsReadRequestBody;
import notifications.NotificationsResponse;
import notifications.UnreadCountResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface NotificationApi {
   @GET("my/notifications/v2")
   Object getNotifications(@Query("limit") int limit, Continuation<? super NotificationsResponse> continuation);

   @GET("my/notifications/unread-count")
   Object getUnreadCount(Continuation<? super UnreadCountResponse> continuation);

   @GET("my/notifications/v2")
   Object getNotificationsPage(@Query("limit") int limit, @Query("cursor") long cursor, Continuation<? super NotificationsResponse> continuation);

   /**
    * The request body is sent as the PUT payload, and the reply is typed as EmptyResponse.
    */
   @PUT("my/notifications/read")
   Object markNotificationsRead(@Body MarkNotificationsReadRequestBody body, Continuation<? super EmptyResponse> continuation);
}
