package app.download

/** The kinds of notification the notification settings screen asks permission for. */
enum class NotificationType {
    NewEpisodes,
    Follow,
    Mention,
    Like,
}
