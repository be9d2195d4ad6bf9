/*
 * Retrofit service that PUTs a list of NotificationItemBody entries as the request body and
 * suspends until an EmptyResponse arrives.
 */
package app.dalbevik.follow;

import app.device.EmptyResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface FollowNotificationsApi {

    @PUT("article_publisher/follow/notifications")
    Object postFollowNotifications(@Body List<NotificationItemBody> list, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);
}
