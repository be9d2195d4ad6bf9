package app.notifications

/**
 * What a push notification opens (NotificationPayload.type, the FCM "type" value), as MainActivity
 * switches on it. The wire strings are not in the first commit; they are taken to be the entry
 * names in lower case.
 */
enum class NotificationActionType(val actionType: String) {
    OPEN_EPISODE("open_episode"),
    OPEN_TRENDING("open_trending"),
    OPEN_SHOW("open_show"),
    OPEN_PROFILE("open_profile"),
    OPEN_ME("open_me"),
    OPEN_BOOKMARKS("open_bookmarks"),
    OPEN_CONNECTIONS("open_connections"),
}
