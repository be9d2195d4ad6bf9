package app.bookauthor

import app.notifications4.Notification2
import app.notifications4.NotificationType

/** A copy of this notification (id, read state, number, time kept) that shows [content] instead. */
internal fun Notification2.withContent(content: NotificationType): Notification2 = copy(notificationContent = content)
