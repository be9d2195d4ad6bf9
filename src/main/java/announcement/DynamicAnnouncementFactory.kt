package announcement

/**
 * The announcement from the server's fields in RemoteMapper's names: the server sends the fields of
 * [DynamicAnnouncement] in its declaration order and RemoteMapper copies them one-to-one by
 * position (see app.remote.AnnouncementResponse). Without a slug the announcement's id stands for it.
 */
fun DynamicAnnouncement(
    id: String,
    title: String,
    message: String,
    ctaText: String,
    ctaAction: String,
    textColor: String?,
    backgroundColor: String?,
    dismissBackgroundColor: String?,
    endDate: String?,
): DynamicAnnouncement = DynamicAnnouncement(
    avatarUrl = id,
    buttonText = title,
    description = message,
    id = ctaText,
    title = ctaAction,
    buttonDeepLink = textColor,
    secondButtonText = backgroundColor,
    secondButtonDeepLink = dismissBackgroundColor,
    slug = endDate ?: ctaText,
)
