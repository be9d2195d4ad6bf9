package app.dalbevik.follow;

import app.device.EmptyResponse;

import java.util.List;

import ye.a_2;
import ye.p_2;

public interface FollowNotificationsApi {

    /**
     * Sends the whole list in one call; an empty list is not filtered out here.
     */
    @p_2("article_publisher/follow/notifications")
    Object postFollowNotifications(@a_2 List<NotificationItemBody> list, sd.d_2<? super EmptyResponse> continuation);
}
