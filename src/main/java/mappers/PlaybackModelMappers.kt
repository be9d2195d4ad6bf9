/*
 * Adapts a notification's MinimalPodcastEpisode to the Episode interface through a private wrapper
 * whose getters read the wrapped episode on each access. Only the id, title, image, duration,
 * release date, podcast name and premium type come from the notification. Every other property is
 * a fixed default.
 */
package mappers

import app.home.model2.Episode
import app.home.model2.PremiumType
import app.notifications4.MinimalPodcastEpisode
import com.telberia.podcast.modules.home.domain.SectionType

/**
 * A notification's episode as the playback model the media actions take (play, queue, download).
 * The notification carries no audio links, so they are empty and the player loads the episode's
 * media by [Episode.id]; a premium type marks it premium.
 */
fun MinimalPodcastEpisode.toPlaybackModel(): Episode = NotificationEpisode(this)

/**
 * Because this is a data class, equality and hashing depend on the wrapped episode alone.
 */
private data class NotificationEpisode(private val episode: MinimalPodcastEpisode) : Episode {
    override val id: String get() = episode.id
    override val name: String get() = episode.title
    override val description: String? get() = null
    override val type: SectionType get() = SectionType.Episode
    override val number: Int? get() = null
    override val rank: Int? get() = null
    // A missing image becomes an empty string here, while coverLink keeps the null.
    override val image: String get() = episode.image.orEmpty()
    override val audioLink: String get() = ""
    override val coverLink: String? get() = episode.image
    override val playableLink: String get() = ""
    override val duration: Int get() = episode.duration
    override val createdAt: String get() = episode.releaseDate
    override val lastListenedAt: String get() = ""
    override val bookmarked: Boolean get() = false
    override val sectionTitle: String? get() = null
    override val position: Int get() = 0
    override val channelName: String? get() = episode.podcastName
    override val badge: String? get() = null
    override val completed: Boolean get() = false
    override val startOffset: Int get() = 0
    // premium and attachment both come from playableMediaPremiumType, so they always agree: a
    // non-null type gives premium true.
    override val premium: Boolean get() = episode.playableMediaPremiumType != null
    // downloadable and available are always true, and locked is always false, whatever the premium
    // type.
    override val downloadable: Boolean get() = true
    override val available: Boolean get() = true
    override val episodeNumber: Int? get() = null
    override val seasonNumber: Int? get() = null
    override val audioLinkWithMusicRemoved: String? get() = null
    override val withoutMusic: Boolean get() = false
    override val withMusicLink: String? get() = null
    override val locked: Boolean get() = false
    override val favorite: Boolean? get() = null
    override val canPlayWithoutMusic: Boolean get() = false
    override val attachment: PremiumType? get() = episode.playableMediaPremiumType
}
