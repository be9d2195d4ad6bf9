package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType

/**
 * A playable media item (podcast episode, audiobook, article, or the MediaContentData they
 * wrap). Holds what every kind provides; MediaContentData carries the values, the others pass them on.
 */
interface Episode {
    val id: String
    val name: String
    val description: String?
    val type: SectionType
    val number: Int?
    val rank: Int?
    val image: String
    val audioLink: String
    val coverLink: String?
    val playableLink: String
    val duration: Int
    val createdAt: String
    val lastListenedAt: String
    val bookmarked: Boolean
    val sectionTitle: String?
    val position: Int
    val channelName: String?
    val badge: String?
    val completed: Boolean
    val startOffset: Int
    val premium: Boolean
    val downloadable: Boolean
    val available: Boolean
    val episodeNumber: Int?
    val seasonNumber: Int?
    val audioLinkWithMusicRemoved: String?
    val withoutMusic: Boolean
    val withMusicLink: String?
    val locked: Boolean
    val favorite: Boolean?
    val canPlayWithoutMusic: Boolean

    /** The premium type (availability) of the media; null when it is free. */
    val attachment: PremiumType? get() = null

    /** The media's availability kind, as the player checks it (the premium type). */
    fun mediaType(): PremiumType? = attachment

    /** Chapters, related items, tags, categories and commenters of the media; empty unless a kind has them. */
    val chapters: List<Any?> get() = emptyList()
    val relatedItems: List<Any?>? get() = null
    val tags: List<Any?>? get() = null
    val categories: List<Any?>? get() = null
    val commenters: List<Any?> get() = emptyList()

    /** The media's download state; null unless a kind tracks downloads. */
    val downloadStatus: Any? get() = null
}
