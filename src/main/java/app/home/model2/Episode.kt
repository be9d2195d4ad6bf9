package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType

/**
 * A playable media item (podcast episode, audiobook, article, or the MediaContentData they
 * wrap). Holds what every kind provides.
 */
interface Episode {
    val id: String
    val name: String
    val description: String?
    val type: SectionType
    val number: Int?
    val rank: Int?
}
