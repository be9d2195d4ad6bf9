package app.home.model2

/** The early-access availability (PremiumType), as media screens name it. */
typealias EarlyAccess = EarlyAccessAvailability

/** The exclusive (subscribers only) availability (PremiumType), as media screens name it. */
typealias Exclusive = ExclusiveAvailability

/** The kind of a playable media, for login prompts and analytics. */
enum class MediaKind { EPISODE, AUDIOBOOK, ARTICLE }

/** Media that has no share link (sharing it is an error). */
interface NonShareableMedia

/** The media's premium availability; null when it is free. */
val Episode.availability: PremiumType? get() = attachment

/** Whether the listener may use the media: it is not locked for them. */
val Episode.hasAccess: Boolean get() = !locked

/** The book's own media data (its id and lock state). */
val AudioBook.details: MediaContentData get() = mediaContentData
