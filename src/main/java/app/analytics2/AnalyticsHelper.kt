/*
 * Turns episodes into analytics event parameters and maps fragment class names to screen labels.
 * toAnalyticsParams calls clipType and exclusivityType, so an episode kind that clipType rejects
 * makes the whole parameter build throw. screenName is a separate lookup with no shared state.
 */
package app.analytics2

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.EarlyAccessAvailability
import app.home.model2.Episode
import app.home.model2.ExclusiveAvailability
import app.home.model2.MediaContentData
import app.home.model2.PartialAvailability
import app.home.model2.PodcastEpisode
import app.playback2.PlaybackFragment

/**
 * A null author is sent as an empty string, so every value in the map is non-null.
 */
fun Episode.toAnalyticsParams() = mapOf(
    "clip_title" to name,
    "clip_type" to clipType(),
    "show_name" to author.orEmpty(),
    "clip_exclusivity_type" to exclusivityType()
)

/**
 * PartialAvailability is matched by type and the other two by equality, and a missing premium type
 * counts as free.
 */
fun Episode.exclusivityType(): String = when (premiumType) {
    is PartialAvailability -> "partially_exclusive"
    ExclusiveAvailability -> "fully_exclusive"
    EarlyAccessAvailability -> "early_release"
    null -> "free"
}

/**
 * Only podcast episodes, articles and audiobooks get a label; MediaContentData and any other
 * subtype throw IllegalStateException.
 */
fun Episode.clipType(): String = when (this) {
    is PodcastEpisode -> "episode"
    is Article -> "article"
    is AudioBook -> "book"
    is MediaContentData -> throw IllegalStateException("MediaContentData should not be used here")
    else -> throw IllegalStateException("Unsupported episode kind")
}

fun screenName(className: String): String? = when (className) {
    "ChannelDetailsFragment" -> "channel_details_screen"
    "EpisodeDetailsFragmentFragment" -> "episode_screen"
    "PlaylistDetailsFragment" -> "playlist_screen"
    "PodcastDetailsFragment" -> "podcast_screen"
    "EpisodesSectionListingFragment" -> "episode_list_screen"
    "HomeFragment" -> "home_screen"
    "SectionListingFragment" -> "section_list_screen"
    "FavoritesListDetailsFragment" -> "favourites_screen"
    "BookmarksFragment" -> "bookmarks_screen"
    // Compared against the runtime simple name, so renaming the class keeps this entry matching;
    // any unlisted name falls through to null.
    PlaybackFragment::class.java.simpleName -> "player"
    "SearchDiscoverFragment" -> "search_discover_screen"
    "SearchFragment" -> "search_page"
    "TimelineFeedsFragment" -> "square_page"
    "MainSettingsFragment" -> "settings_screen"
    "LibraryFragment" -> "library"
    "UsersSuggestionsFragment" -> "people_we_recommend"
    "AllFeaturesFragment" -> "all_features"
    "UserTimelineProfileFragment" -> "user_profile_screen"
    "MainNotificationsSettingsFragment" -> "notifications_screen"
    else -> null
}
