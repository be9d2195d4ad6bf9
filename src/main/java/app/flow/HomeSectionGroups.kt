package app.flow

import app.home.sections.HomeSectionRepository
import app.home.sections.HomeSectionsRepository
import app.home.sections2.GroupedHomeSections
import app.home.sections2.HomeSection
import com.telberia.podcast.modules.home.domain.SectionType

/*
 * The home section lookups of the merged collector (ResumableEmitter kinds 11 and 12).
 */

/** Every section group of a home page in one list; a missing (null) group adds nothing. */
fun flattenSections(grouped: GroupedHomeSections): List<HomeSection> =
    grouped.podcastSections +
        grouped.episodesSections +
        grouped.playlistsSections +
        grouped.usersSections +
        grouped.channelSections +
        grouped.timelineSections.orEmpty() +
        grouped.friendLikedEpisode.orEmpty() +
        grouped.booksSection.orEmpty() +
        grouped.articlesSection.orEmpty()

/** The sections in the order the backend placed them (their position); equal positions keep their order. */
fun sortSections(sections: List<HomeSection>): List<HomeSection> = sections.sortedBy { it.position }

/** Sections grouped by their type, as a home page holds them. */
fun groupSections(sections: List<HomeSection>): GroupedHomeSections {
    fun of(type: SectionType) = sections.filter { it.type == type }
    return GroupedHomeSections(
        podcastSections = of(SectionType.Podcast),
        episodesSections = of(SectionType.Episode),
        playlistsSections = of(SectionType.Playlist),
        usersSections = of(SectionType.UserFavorites),
        channelSections = of(SectionType.Channel),
        timelineSections = of(SectionType.Timeline),
        friendLikedEpisode = of(SectionType.FriendsLiked),
        booksSection = of(SectionType.AudioBook),
        articlesSection = of(SectionType.AudioArticle),
    )
}

/** The sections kept locally for each tab, grouped. */
val HomeSectionRepository.sectionsCache: Map<String, GroupedHomeSections>
    get() = cachedSections.mapValues { (_, sections) -> groupSections(sections) }

/**
 * Whether more sections can be loaded: while the home data source has pages left (the pages are
 * shared by the tabs, so [hasMore] answers the same for every tab).
 */
class TabPagination(private val source: HomeSectionsRepository) {
    fun hasMore(@Suppress("UNUSED_PARAMETER") tabId: String): Boolean = source.pageIndex < source.pages.lastIndex
}

val HomeSectionRepository.pagination: TabPagination get() = TabPagination(api)

val GroupedHomeSections.booksSections: List<HomeSection>? get() = booksSection
val GroupedHomeSections.articlesSections: List<HomeSection>? get() = articlesSection
val GroupedHomeSections.friendLikedEpisodes: List<HomeSection>? get() = friendLikedEpisode

/**
 * The groups in the merged collector's argument order (episodes, podcasts, playlists, users,
 * channels, timeline, articles, books, friends' likes), each put into its own group.
 */
fun GroupedHomeSections.Companion.ofGroups(
    episodes: List<HomeSection>,
    podcasts: List<HomeSection>,
    playlists: List<HomeSection>,
    users: List<HomeSection>,
    channels: List<HomeSection>,
    timeline: List<HomeSection>?,
    articles: List<HomeSection>?,
    books: List<HomeSection>?,
    friendLiked: List<HomeSection>?,
): GroupedHomeSections = GroupedHomeSections(
    podcastSections = podcasts,
    episodesSections = episodes,
    playlistsSections = playlists,
    usersSections = users,
    channelSections = channels,
    timelineSections = timeline,
    friendLikedEpisode = friendLiked,
    booksSection = books,
    articlesSection = articles,
)
