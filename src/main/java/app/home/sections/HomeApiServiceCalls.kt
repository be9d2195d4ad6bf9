package app.home.sections

import app.home.model2.AudioBookLayout
import app.home.model2.ArticleDisplayType
import app.home.model2.CategorisedEpisodesDisplayType
import app.home.model2.ChannelDisplayType
import app.home.model2.EpisodeLayout
import app.home.model2.FriendsLikedLayout
import app.home.model2.PodcastDisplayType
import app.home.model2.SectionLayout
import app.home.model2.TimelineDisplayType
import app.home.model2.UserDisplayType
import home.data.model.LiteSectionResponse
import home.data.model.TimelineSectionResponse

/*
 * The calls HomeSectionsRepository makes, each on the HomeApiService endpoint that serves it. A
 * section's content is fetched from the URL the section names (its query).
 */

/**
 * GET home/sections?sections_version=version: every home section. version is the remote-config
 * value of the home sections version (a string such as "v3").
 */
suspend fun HomeApiService.getHomeSections(version: Any): List<LiteSectionResponse> =
    getSections(version.toString())

/** The timeline section at url, with its events. */
suspend fun HomeApiService.getHomeTabs(url: String): TimelineSectionResponse =
    getPlaylist(url)

/** The podcasts (channels) of a section. */
suspend fun HomeApiService.getChannels(url: String): List<PodcastListResponse> =
    getAllChannels(url)

/** The playlists of a section. */
suspend fun HomeApiService.getPlaylists(url: String): List<PlaylistListResponse> =
    getAllPlaylists(url)

/** One page of a section's episodes. */
suspend fun HomeApiService.getEpisodes(url: String, limit: Int, page: Int): List<EpisodeResponse> =
    getAllEpisodes(url, limit, page.toLong())

/** One page of a section's audiobooks, from the given offset. */
suspend fun HomeApiService.getPlaylistDetails(url: String, limit: Int, from: Long): List<BookResponse> =
    getAllAudioBooks(url, limit, from.toInt())

/** One page of a section's audio articles. */
suspend fun HomeApiService.getPodcastsPage(url: String, limit: Int, page: Long) =
    getTimelineSections(url, limit, page)

/**
 * The layout of the section a slug names (episodes, podcasts, playlists, moods, channels,
 * timeline, audiobooks, articles, users, friends' likes), or null for a slug the app cannot show.
 */
fun String.toSectionLayoutOrNull(): SectionLayout? {
    val slug = lowercase().replace('-', '_')
    return when {
        slug.contains("friend") -> FriendsLikedLayout.Row
        slug.contains("mood") -> CategorisedEpisodesDisplayType.Categorised
        slug.contains("playlist") -> CategorisedEpisodesDisplayType.Card
        slug.contains("audiobook") || slug.contains("audio_book") || slug.contains("book") -> AudioBookLayout.PairGrid
        slug.contains("article") -> ArticleDisplayType.PairGrid
        slug.contains("episode") -> EpisodeLayout.PairGrid
        slug.contains("podcast") || slug.contains("show") -> PodcastDisplayType.Card
        slug.contains("channel") || slug.contains("publisher") -> ChannelDisplayType.Static
        slug.contains("timeline") -> TimelineDisplayType.Row
        slug.contains("user") || slug.contains("favorite") -> UserDisplayType.Profile
        else -> null
    }
}
