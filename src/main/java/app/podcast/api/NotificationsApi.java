/*
 * Retrofit contract for the users/notifications endpoint. The PUT sends a list of notification
 * items as the request body, and the GET returns podcasts with their notification flags. Both
 * calls suspend through the trailing Continuation.
 */
package app.podcast.api;

import app.device.EmptyResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;

public interface NotificationsApi {

    @retrofit2.http.PUT("users/notifications")
    Object updateNotifications(
            @Body List<NotificationItemBody> list,
            Continuation<? super EmptyResponse> cont
    );

    @GET("users/notifications")
    Object getNotifications(Continuation<? super List<PodcastWithNotificationFlagResponse>> cont);
}
