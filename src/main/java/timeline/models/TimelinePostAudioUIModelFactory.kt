package timeline.models

/**
 * The audio card of a timeline comment as the comment mapper names its parts: the cover image is
 * the card's url, the channel (or the book's author) its author line, and an exclusivity
 * attachment marks it premium.
 */
fun TimelinePostAudioUIModel(
    id: String,
    title: String,
    channelName: String?,
    imageUrl: String?,
    hasAttachment: Boolean,
    duration: Int,
): TimelinePostAudioUIModel = TimelinePostAudioUIModel(
    id = id,
    url = imageUrl.orEmpty(),
    author = channelName,
    title = title,
    isPremium = hasAttachment,
    duration = duration,
)
