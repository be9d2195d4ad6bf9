package app.notifications3;

import app.device.EmptyResponse;

import kotlin.coroutines.Continuation;

import notifications.MarkNotificationsReadRequestBody;
import notifications.NotificationsResponse;
import notifications.UnreadCountResponse;

import ye.a_2;
import ye.f_2;
import ye.p_2;
import ye.t_2;

/**
 * Both list calls use the same path. Only the cursor query parameter separates a follow-up page
 * from the first one.
 */
public interface NotificationApi {
   @f_2("my/notifications/v2")
   Object getNotifications(@t_2("limit") int limit, Continuation<? super NotificationsResponse> continuation);

   @f_2("my/notifications/unread-count")
   Object getUnreadCount(Continuation<? super UnreadCountResponse> continuation);

   /**
    * The cursor is a primitive long, so a page request always sends one.
    */
   @f_2("my/notifications/v2")
   Object getNotificationsPage(@t_2("limit") int limit, @t_2("cursor") long cursor, Continuation<? super NotificationsResponse> continuation);

   @p_2("my/notifications/read")
   Object markNotificationsRead(@a_2 MarkNotificationsReadRequestBody body, Continuation<? super EmptyResponse> continuation);
}
